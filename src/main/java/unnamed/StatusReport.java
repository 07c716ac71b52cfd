package unnamed;

public final class StatusReport extends GeneratedMessage2 implements co9 {
    private static final StatusReport DEFAULT_INSTANCE;
    private int status_;
    private int kind_;
    private long timestampMillis_;

    public StatusReport() {}

    static {
        DEFAULT_INSTANCE = new StatusReport();
        GeneratedMessage2.h(StatusReport.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int method, GeneratedMessage2 argument) {
        switch (method - 1) {
        case 0:
            return (byte) 1;
        case 1:
            return null;
        case 2:
            Object[] infos = new Object[] { "", "", FieldVerifiers.n, "" };
            return new RawMessageInfo(StatusReport.DEFAULT_INSTANCE, "", infos);
        case 3:
            return new StatusReport();
        case 4:
            return new MessageBuilder(StatusReport.DEFAULT_INSTANCE, (byte) 23);
        case 5:
            return StatusReport.DEFAULT_INSTANCE;
        default:
            return null;
        }
    }
}
