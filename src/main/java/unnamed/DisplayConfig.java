package unnamed;

public final class DisplayConfig extends GeneratedMessage2 implements LiteMessage {
    private static final DisplayConfig DEFAULT_INSTANCE;
    private int bitField0;
    private ByteData payload;
    private SettingsMessage settings;
    private float scale;
    private int mode;
    private boolean enabled;

    static {
        DisplayConfig instance = new DisplayConfig();
        DEFAULT_INSTANCE = instance;
        registerDefault(DisplayConfig.class, instance);
    }

    public DisplayConfig() {
        ByteData empty = ByteData.EMPTY;
        this.payload = empty;
        this.mode = 1;
        this.scale = 0.75F;
        this.enabled = true;
    }

    @Override
    public final Object dynamicMethod(int method, GeneratedMessage2 message) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", ""});
            case 3:
                return new DisplayConfig();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }
}
