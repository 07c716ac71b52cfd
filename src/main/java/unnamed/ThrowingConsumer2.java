/*
 * Provides one shared consumer whose reject always throws the exception built by
 * CanvasRestore.unsupported for the first argument. Loading the class first nests six
 * CanvasRestore.lookup calls on ProtoOption, wrapped with 2 to 6 around a TagDescriptor of 1, and
 * passes the result to setup.
 */
package unnamed;

public final class ThrowingConsumer2 implements Consumer3 {
    public static final ThrowingConsumer2 INSTANCE = new ThrowingConsumer2();

    static {
        CanvasRestore.setup(CanvasRestore.lookup(ProtoOption.class, CanvasRestore.wrap(CanvasRestore.lookup(ProtoOption.class, CanvasRestore.wrap(CanvasRestore.lookup(ProtoOption.class, CanvasRestore.wrap(CanvasRestore.lookup(ProtoOption.class, CanvasRestore.wrap(CanvasRestore.lookup(ProtoOption.class, CanvasRestore.wrap(CanvasRestore.lookup(ProtoOption.class, new TagDescriptor(1)), 2)), 3)), 4)), 5)), 6)));
    }

    @Override
    public final void reject(Object obj, Object other) {
        // The second argument is ignored; only the first shapes the exception.
        throw CanvasRestore.unsupported(obj);
    }
}
