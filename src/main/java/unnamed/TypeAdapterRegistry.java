/*
 * A singleton consumer whose handle always throws the error CanvasRestore.unsupported builds from
 * the value.
 */
package unnamed;

public final class TypeAdapterRegistry implements Consumer3 {
    public static final TypeAdapterRegistry INSTANCE = new TypeAdapterRegistry();

    @Override
    public final void handle(Object value, Object action) {
        throw CanvasRestore.unsupported(value);
    }

    static {
        // At class load, the static block registers one ConfigOption binding nested seven levels
        // deep. Mapper(1) is innermost, and each outer level binds ConfigOption again around a
        // wrap numbered 2 through 7.
        CanvasRestore.register(CanvasRestore.bind(ConfigOption.class, CanvasRestore.wrap(CanvasRestore.bind(ConfigOption.class, CanvasRestore.wrap(CanvasRestore.bind(ConfigOption.class, CanvasRestore.wrap(CanvasRestore.bind(ConfigOption.class, CanvasRestore.wrap(CanvasRestore.bind(ConfigOption.class, CanvasRestore.wrap(CanvasRestore.bind(ConfigOption.class, CanvasRestore.wrap(CanvasRestore.bind(ConfigOption.class, new Mapper(1)), 2)), 3)), 4)), 5)), 6)), 7)));
    }
}
