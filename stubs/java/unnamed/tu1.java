// Stand-in for kotlinx.coroutines CancellableContinuation (renamed): the kotlinx interface, with the R8-named
// calls the code makes handed on to it.
package unnamed;

public interface tu1 extends kotlinx.coroutines.CancellableContinuation, db4 {
    /** Resumes with a value. */
    default void Y(Object value) {
        resumeWith(value);
    }

    /** Cancels, with an optional cause. */
    default boolean g(Throwable cause) {
        return cancel(cause);
    }

    /** Resumes by throwing the exception at the suspension point. */
    default void m0(Throwable exception) {
        resumeWith(kotlin.ResultKt.createFailure(exception));
    }
}
