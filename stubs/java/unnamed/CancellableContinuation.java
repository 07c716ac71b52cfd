// Stand-in for kotlinx.coroutines CancellableContinuationImpl (renamed): the real kotlinx implementation, built with (resume mode, delegate).
package unnamed;

public class CancellableContinuation extends kotlinx.coroutines.CancellableContinuationImpl {
    public CancellableContinuation(int resumeMode, kotlin.coroutines.Continuation delegate) {
        super(delegate, resumeMode);
    }

    /** Resumes with result as Continuation.resumeWith does (a value, or a failed Result). */
    public void resume(Object result) {
        resumeWith(result);
    }
}
