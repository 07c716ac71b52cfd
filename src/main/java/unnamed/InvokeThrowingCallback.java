package unnamed;

/**
 * Callback that always throws the error built from its first argument.
 */
public final class InvokeThrowingCallback implements Consumer3 {

    /**
     * One shared instance serves every caller, since the class holds no fields.
     */
    public static final InvokeThrowingCallback INSTANCE = new InvokeThrowingCallback();

    static {
        CanvasRestore.register(CanvasRestore.bind(ProtoOption.class,
                CanvasRestore.withOrder(CanvasRestore.bind(ProtoOption.class,
                        CanvasRestore.withOrder(CanvasRestore.bind(ProtoOption.class, new SchemaNode(1)), 2)), 3)));
    }

    /**
     * This never returns normally: the error that CanvasRestore.toThrowable builds from value is
     * thrown.
     */
    @Override
    public void accept(Object value, Object callback) {
        // Always throws; the second argument is ignored
        throw CanvasRestore.toThrowable(value);
    }
}
