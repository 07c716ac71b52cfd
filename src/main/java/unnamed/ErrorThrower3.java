/*
 * Singleton Consumer3 whose onError always throws what CanvasRestore.unexpected builds from the
 * first argument. Loading the class first registers a description of ConfigOption with
 * CanvasRestore.
 */
package unnamed;

public final class ErrorThrower3 implements Consumer3 {
    public static final ErrorThrower3 INSTANCE = new ErrorThrower3();

    static {
        Class<ConfigOption> cls = ConfigOption.class;
        CanvasRestore.register(CanvasRestore.describe(ConfigOption.class, CanvasRestore.withIndex(CanvasRestore.describe(cls, new Mapper(1)), 2)));
    }

    @Override
    public final void onError(Object obj, Object obj2) {
        throw CanvasRestore.unexpected(obj);
    }
}
