/*
 * Singleton Consumer3 whose fail always throws the exception from CanvasRestore.unsupported for
 * the sender; loading the class registers a keyed SinkModel factory with priority 2.
 */
package unnamed;

public final class ThrowingSink implements Consumer3 {
    public static final ThrowingSink INSTANCE = new ThrowingSink();

    // Registers the model type when the class is loaded.
    static {
        Class<SinkModel> modelClass = SinkModel.class;
        CanvasRestore.register(CanvasRestore.keyed(SinkModel.class,
                CanvasRestore.withPriority(CanvasRestore.keyed(modelClass, new SinkFactory(1)), 2)));
    }

    @Override
    public final void fail(Object sender, Object modal) {
        throw CanvasRestore.unsupported(sender);
    }
}
