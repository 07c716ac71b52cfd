package unnamed;

public final class ConfigMessage extends GeneratedMessage {
    private static final ConfigMessage DEFAULT_INSTANCE;
    public static final int PARAMS_FIELD_NUMBER = 2;
    private static volatile MessageParser PARSER;
    public static final int VERSION_FIELD_NUMBER = 1;
    private ConfigParams params_;
    private int version_;

    static {
        ConfigMessage instance = new ConfigMessage();
        DEFAULT_INSTANCE = instance;
        GeneratedMessage.registerDefaultInstance(ConfigMessage.class, instance);
    }

    public static ConfigMessageBuilder newBuilder() {
        return (ConfigMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ConfigMessage parseFrom(MessageInput input, ExtensionRegistry2 registry) throws InvalidMessageException {
        return (ConfigMessage) GeneratedMessage.parseFrom(DEFAULT_INSTANCE, input, registry);
    }

    public final ConfigParams getParams() {
        ConfigParams x = this.params_;
        return x == null ? ConfigParams.getDefaultInstance() : x;
    }

    public final int getVersion() {
        return this.version_;
    }

    public final void setParams(ConfigParams params) {
        params.getClass();
        this.params_ = params;
    }

    public final void clearVersion() {
        this.version_ = 0;
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke) {
        MessageParser var;
        switch (HashUtils.methodIndex(methodToInvoke)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new RawMessageInfo2(DEFAULT_INSTANCE, "", new Object[]{"version_", "params_"});
            case 3:
                return new ConfigMessage();
            case 4:
                return new ConfigMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser var2 = PARSER;
                if (var2 != null) {
                    return var2;
                }
                synchronized (ConfigMessage.class) {
                    var = PARSER;
                    if (var == null) {
                        var = new DefaultMessageParser();
                        PARSER = var;
                    }
                }
                return var;
            default:
                Logger4.throwUnsupported();
                return null;
        }
    }
}
