/*
 * Singleton two-argument consumer whose accept ends every call by throwing what Errors.unsupported
 * builds from the first argument. Loading the class also runs an Errors registration for
 * ConfigOption.
 */
package unnamed;

public final class ThrowingSubscriber implements Consumer3 {
    public static final ThrowingSubscriber instance = new ThrowingSubscriber();

    static {
        Errors.register(Errors.forClass(ConfigOption.class, Errors.indexed(Errors.forClass(ConfigOption.class, Errors.indexed(Errors.forClass(ConfigOption.class, new Mapper(1)), 2)), 3)));
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        throw Errors.unsupported(obj);
    }
}
