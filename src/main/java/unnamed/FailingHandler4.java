/*
 * Shares one instance whose class loading registers nested ConfigOption options around a Mapper.
 * accept throws the error CanvasRestore.error builds from its first argument and ignores the
 * second.
 */
package unnamed;

public final class FailingHandler4 implements Consumer3 {
    public static final FailingHandler4 instance = new FailingHandler4();

    // Registers a four-level option chain when the class is loaded
    static {
        Class<ConfigOption> firstClass = ConfigOption.class;
        Class<ConfigOption> secondClass = ConfigOption.class;
        Class<ConfigOption> thirdClass = ConfigOption.class;

        // Mapper(1) sits innermost, and the surrounding chains take 2, 3 and 4 from inside out.
        CanvasRestore.register(CanvasRestore.option(ConfigOption.class,
                CanvasRestore.chain(CanvasRestore.option(thirdClass,
                        CanvasRestore.chain(CanvasRestore.option(secondClass,
                                CanvasRestore.chain(CanvasRestore.option(firstClass, new Mapper(1)), 2)), 3)), 4)));
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        // Control never comes back from accept.
        throw CanvasRestore.error(obj);
    }
}
