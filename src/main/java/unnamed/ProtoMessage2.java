package unnamed;

public final class ProtoMessage2 extends GeneratedMessage2 implements MessageLite {
    private static final ProtoMessage2 DEFAULT_INSTANCE;
    // Field names are resolved reflectively by the message schema.
    private Object zze;
    private int zzd = 0;

    static {
        ProtoMessage2 defaultInstance = new ProtoMessage2();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessage2.registerDefaultInstance(ProtoMessage2.class, defaultInstance);
    }

    @Override
    public final Object dynamicMethod(int i, GeneratedMessage2 generatedMessage2) {
        int i2 = i - 1;
        if (i2 != 0) {
            if (i2 != 2) {
                if (i2 != 3) {
                    if (i2 != 4) {
                        if (i2 != 5) {
                            return null;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new MessageBuilder(DEFAULT_INSTANCE);
                }
                return new ProtoMessage2();
            }
            return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", VariantMessage.class, OptionMessage.class, DisplayConfig.class});
        }
        return (byte) 1;
    }
}
