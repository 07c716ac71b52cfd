/*
 * Consumer that rejects every call by throwing CanvasRestore.unsupported for the first argument.
 * Loading the class first registers an OptionHandler for ProtoOption.
 */
package unnamed;

public final class ThrowingAdapter implements Consumer3 {
    public static final ThrowingAdapter INSTANCE = new ThrowingAdapter();

    static {
        CanvasRestore.register(CanvasRestore.entry(ProtoOption.class, new OptionHandler(1)));
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        throw CanvasRestore.unsupported(obj);
    }
}
