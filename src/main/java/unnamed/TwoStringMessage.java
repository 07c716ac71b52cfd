package unnamed;

public final class TwoStringMessage extends GeneratedMessage2 implements LiteMessageOrBuilder {
    private static final TwoStringMessage DEFAULT_INSTANCE = new TwoStringMessage();
    private int bitField;
    private byte memoizedIsInitialized = 2;
    private String firstString = "";
    private String secondString = "";

    static {
        GeneratedMessage2.registerDefaultInstance(TwoStringMessage.class, DEFAULT_INSTANCE);
    }

    public static TwoStringMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    // Protobuf-lite dispatch on the method id.
    @Override
    public final Object dynamicMethod(int methodId, GeneratedMessage2 argument) {
        int index = methodId - 1;
        if (index != 0) {
            if (index != 2) {
                if (index != 3) {
                    if (index != 4) {
                        if (index != 5) {
                            memoizedIsInitialized = argument == null ? (byte) 0 : (byte) 1;
                            return null;
                        }
                        return TwoStringMessage.DEFAULT_INSTANCE;
                    }
                    return new MultiMessageBuilder(TwoStringMessage.DEFAULT_INSTANCE, (byte) 7);
                }
                return new TwoStringMessage();
            }
            Object[] objects = {"", "", ""};
            TwoStringMessage defaultInstance = TwoStringMessage.DEFAULT_INSTANCE;
            return new RawMessageInfo(defaultInstance, "", objects);
        }
        return memoizedIsInitialized;
    }

    public final String getFirstString() {
        return this.firstString;
    }

    public final String getSecondString() {
        return this.secondString;
    }
}
