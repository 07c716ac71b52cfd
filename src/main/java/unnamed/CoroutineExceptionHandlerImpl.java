/*
 * An exception handler registered under key r85.n that first passes the exception to hu9.c and
 * then forwards it to the handler found in its scope's context.
 */
package unnamed;

public final class CoroutineExceptionHandlerImpl extends n1 implements p32 {
    public final ay1 handler;
    public final pq6 scope;

    public CoroutineExceptionHandlerImpl(ay1 handler, pq6 scope){
        super(r85.n);
        this.handler = handler;
        this.scope = scope;
    }

    @Override
    public final void m(m32 context, Throwable exception)
            throws Throwable{
        hu9.c(exception, new nc1(handler, this.scope, (byte) 14));

        p32 handler = (p32) this.scope.c.H(r85.n);

        // With no handler found under r85.n in the scope's context, the original exception is
        // rethrown.
        if (handler == null) {
            throw exception;
        }

        handler.m(context, exception);
    }
}
