// Stand-in for kotlinx.coroutines Job (renamed, R8 names): a real kotlinx Job; c() is isActive.
package unnamed;

public interface ev7 extends Job, db4 {
    default boolean c() {
        return isActive();
    }

    /** cancel(cause) as a Throwable: a CancellationException cause is used as is, another is wrapped. */
    default boolean g(Throwable cause) {
        cancel(cause == null || cause instanceof java.util.concurrent.CancellationException
                ? (java.util.concurrent.CancellationException) cause
                : kotlinx.coroutines.ExceptionsKt.CancellationException(cause.getMessage(), cause));
        return true;
    }
}
