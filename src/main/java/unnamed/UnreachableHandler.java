/*
 * A consumer that throws the error built by Errors.unexpected from its first argument, every time
 * it is called. When the class loads, its static block installs a binding of ConfigOption to a
 * Mapper.
 */
package unnamed;

public final class UnreachableHandler implements Consumer3 {
    public static final UnreachableHandler INSTANCE = new UnreachableHandler();

    static {
        Errors.install(Errors.bind(ConfigOption.class, new Mapper(1)));
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        throw Errors.unexpected(obj);
    }
}
