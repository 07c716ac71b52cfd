/*
 * reject turns the error holder into an exception through Errors.failure and throws it, and the
 * static block registers a nested tagged description with Errors at class load.
 */
package unnamed;

/**
 * Error sink - always throws.
 */
public final class ErrorSink implements Acceptor {
    public static final ErrorSink INSTANCE = new ErrorSink();

    @Override
    public final void reject(Object errorHolder, Object value) {
        throw Errors.failure(errorHolder);
    }

    static {
        Errors.register(Errors.tag(Target.class, Errors.index(Errors.tag(Target.class, Errors.index(Errors.tag(Target.class, new Arg(1)), 2)), 3)));
    }
}
