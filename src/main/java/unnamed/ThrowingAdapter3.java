/*
 * Singleton Consumer3 whose accept always throws the exception built by CanvasRestore.unsupported
 * for its first argument. Loading the class also runs one registration.
 */
package unnamed;

public final class ThrowingAdapter3 implements Consumer3 {
    public static final ThrowingAdapter3 INSTANCE = new ThrowingAdapter3();

    // Nested registration performed once when the class loads.
    static {
        // The chain links ConfigOption five times around a SeedValue(1), tags each level from 2 to
        // 5 working outward, and registers the outermost result.
        Class<ConfigOption> first = ConfigOption.class;
        Class<ConfigOption> second = ConfigOption.class;
        Class<ConfigOption> third = ConfigOption.class;
        Class<ConfigOption> fourth = ConfigOption.class;
        CanvasRestore.register(CanvasRestore.link(ConfigOption.class,
                CanvasRestore.tag(CanvasRestore.link(fourth, CanvasRestore.tag(CanvasRestore.link(third, CanvasRestore.tag(CanvasRestore.link(second, CanvasRestore.tag(CanvasRestore.link(first, new SeedValue(1)), 2)), 3)), 4)), 5)));
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        // Nothing is consumed, and the second argument is ignored.
        throw CanvasRestore.unsupported(obj);
    }
}
