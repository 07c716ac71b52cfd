/*
 * A singleton Consumer3 whose accept always throws whatever CanvasRestore.build makes from the
 * receiver; loading the class runs one CanvasRestore.report call.
 */
package unnamed;

public final class ThrowingAdapter2 implements Consumer3 {

    public static final ThrowingAdapter2 INSTANCE = new ThrowingAdapter2();

    static {
        CanvasRestore.report(CanvasRestore.wrap(ConfigOption.class, CanvasRestore.indexed(CanvasRestore.wrap(ConfigOption.class, CanvasRestore.indexed(CanvasRestore.wrap(ConfigOption.class, new Arg(1)), 2)), 3)));
    }

    @Override
    public final void accept(Object receiver, Object argument) {
        throw CanvasRestore.build(receiver);
    }
}
