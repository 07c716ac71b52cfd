/*
 * One shared consumer whose accept always throws what Errors.fail builds from its first argument.
 * Loading the class first registers a binding for ConsumedType.
 */
package unnamed;

public final class ThrowingConsumer implements Consumer3 {
    public static final ThrowingConsumer INSTANCE = new ThrowingConsumer();

    static {
        Class<ConsumedType> type = ConsumedType.class;
        Errors.register(Errors.bind(ConsumedType.class, Errors.withArity(Errors.bind(type, new TypeArg(1)), 2)));
    }

    @Override
    public final void accept(Object t, Object value) {
        throw Errors.fail(t);
    }
}
