/*
 * When the class loads, its static block registers nested ConfigOption options built around a
 * Mapper. accept throws whatever CanvasRestore.error builds from the first argument and ignores
 * the second.
 */
package unnamed;

public final class ErrorThrowingHandler implements Consumer3 {
    public static final ErrorThrowingHandler instance = new ErrorThrowingHandler();

    // Registers a four-level option chain when the class is loaded
    static {
        Class<ConfigOption> firstClass = ConfigOption.class;
        Class<ConfigOption> secondClass = ConfigOption.class;
        Class<ConfigOption> thirdClass = ConfigOption.class;

        // The innermost option wraps Mapper(1), and the chains around it take 2, 3, then 4.
        CanvasRestore.register(CanvasRestore.option(ConfigOption.class,
                CanvasRestore.chain(CanvasRestore.option(thirdClass,
                        CanvasRestore.chain(CanvasRestore.option(secondClass,
                                CanvasRestore.chain(CanvasRestore.option(firstClass, new Mapper(1)), 2)), 3)), 4)));
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        // accept never returns normally.
        throw CanvasRestore.error(obj);
    }
}
