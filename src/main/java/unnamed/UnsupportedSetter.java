/*
 * Setter singleton whose set always throws the error built from its first argument; loading the
 * class runs an Errors builder over ConfigOption once.
 */
package unnamed;

public final class UnsupportedSetter implements Consumer3 {
    public static final UnsupportedSetter INSTANCE = new UnsupportedSetter();

    @Override
    public final void set(Object obj, Object obj2) {
        throw Errors.unsupported(obj);
    }

    static {
        Class<ConfigOption> cls = ConfigOption.class;
        Errors.build(Errors.forClass(ConfigOption.class, Errors.withField(Errors.forClass(cls, Errors.withField(Errors.forClass(cls, new Arg(1)), 2)), 3)));
    }
}
