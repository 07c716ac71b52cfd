package unnamed;

public final class ThrowingExceptionHandler implements Consumer3 {
    public static final ThrowingExceptionHandler INSTANCE = new ThrowingExceptionHandler();

    static {
        SuspendLambda3 suspendLambda = new SuspendLambda3(1);

        CanvasRestore.build(CanvasRestore.withProperty(ConfigOption.class, suspendLambda));
    }

    @Override
    public void accept(Object value, Object context) {
        throw CanvasRestore.encodingError(value);
    }
}
