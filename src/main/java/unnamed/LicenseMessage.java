package unnamed;

public final class LicenseMessage extends GeneratedMessage2 implements MessageLite {
    private static final LicenseMessage DEFAULT_INSTANCE;
    private int kind_;
    private String title_ = "";
    private String name_ = "";
    private String url_ = "";
    private int version_;

    static {
        LicenseMessage message = new LicenseMessage();
        DEFAULT_INSTANCE = message;
        GeneratedMessage2.registerDefaultInstance(LicenseMessage.class, message);
    }

    public static LicenseMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int method, GeneratedMessage2 arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = new Object[] {"", "", EnumVerifiers.kindVerifier, "", "", ""};
                LicenseMessage current = DEFAULT_INSTANCE;
                return new RawMessageInfo(current, "", objects);
            case 3:
                return new LicenseMessage();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public final String getTitle() {
        return this.title_;
    }

    public final String getUrl() {
        return this.url_;
    }

    public final String getName() {
        return this.name_;
    }

    public final int getKindCode() {
        int i;
        switch (this.kind_) {
            case 0:
                i = 1; break;
            case 1:
                i = 2; break;
            case 2:
                i = 3; break;
            default:
                i = 0; break;
        }

        if (i == 0) i = 1;
        return i;
    }
}
