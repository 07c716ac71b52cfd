/*
 * A single shared Consumer3 that rejects every call by throwing the error Errors.rejection builds
 * from the first argument. Loading the class registers a three-level nested ConfigOption mapping
 * with Errors.
 */
package unnamed;

public final class RejectingConsumer implements Consumer3 {
    public static final RejectingConsumer INSTANCE = new RejectingConsumer();

    static {
        Class<ConfigOption> innerClass = ConfigOption.class;
        Class<ConfigOption> middleClass = ConfigOption.class;
        Errors.register(Errors.wrap(ConfigOption.class, Errors.nest(Errors.wrap(middleClass, Errors.nest(Errors.wrap(innerClass, new Mapper(1)), 2)), 3)));
    }

    @Override
    public final void reject(Object obj, Object obj2) {
        throw Errors.rejection(obj);
    }
}
