/*
 * A shared consumer whose accept always throws the error built by Errors.unsupported for its first
 * argument. Loading the class also registers a ProtoOption binding.
 */
package unnamed;

public final class FailingConsumer implements Consumer3 {
    public static final FailingConsumer INSTANCE;

    static {
        FailingConsumer obj = new FailingConsumer();
        INSTANCE = obj;
        Errors.register(Errors.bind(ProtoOption.class, Errors.withIndex(Errors.bind(ProtoOption.class, new OptionFactory(1)), 2)));
    }

    @Override
    public void accept(Object obj, Object data) {
        throw Errors.unsupported(obj);
    }
}
