/*
 * Singleton Acceptor whose accept always throws the exception that Errors.toException builds from
 * its first argument. Loading the class also installs a nested chain of ProtoOption handlers as
 * the Errors fallback.
 */
package unnamed;

public final class ThrowingHandler implements Acceptor {
    public static final ThrowingHandler INSTANCE = new ThrowingHandler();

    @Override
    public final void accept(Object obj, Object obj2) {
        // The second argument is ignored, and this method never returns normally.
        throw Errors.toException(obj);
    }

    static {
        // Registers the ProtoOption handler chain for orders 1 through 8.
        Errors.setFallback(Errors.forClass(ProtoOption.class, Errors.withOrder(Errors.forClass(ProtoOption.class, Errors.withOrder(Errors.forClass(ProtoOption.class, Errors.withOrder(Errors.forClass(ProtoOption.class, Errors.withOrder(Errors.forClass(ProtoOption.class, Errors.withOrder(Errors.forClass(ProtoOption.class, Errors.withOrder(Errors.forClass(ProtoOption.class, Errors.withOrder(Errors.forClass(ProtoOption.class, new OrderHandler(1)), 2)), 3)), 4)), 5)), 6)), 7)), 8)));
    }
}
