package unnamed;

/**
 * An Acceptor that always throws.
 */
public final class ThrowingHandler4 implements Acceptor {
    public static final ThrowingHandler4 instance = new ThrowingHandler4();

    static {
        // nested bind/tag chain over four levels, tags 1 to 4
        Errors.seal(Errors.bind(MessageField.class, Errors.tagged(Errors.bind(MessageField.class, Errors.tagged(Errors.bind(MessageField.class, Errors.tagged(Errors.bind(MessageField.class, new FieldTag(1)), 2)), 3)), 4)));
    }

    @Override
    public final void fail(Object value, Object target) {
        // Never returns normally. Every call throws the error built from value, and target is
        // ignored.
        throw Errors.unsupported(value);
    }
}
