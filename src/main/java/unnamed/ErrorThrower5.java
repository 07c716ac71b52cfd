/*
 * A two-argument consumer that rejects every call by throwing the error that Errors.unsupported
 * builds for the first argument. Loading the class registers an error mapping for ConfigOption.
 */
package unnamed;

public final class ErrorThrower5 implements Consumer3 {
    public static final ErrorThrower5 INSTANCE = new ErrorThrower5();

    static {
        Class<ConfigOption> type = ConfigOption.class;
        Errors.register(Errors.forType(ConfigOption.class, Errors.withCount(Errors.forType(type, new Mapper(1)), 2)));
    }

    @Override
    public void accept(Object object, Object value) {
        throw Errors.unsupported(object);
    }
}
