// Stand-in for kotlinx.coroutines CancellableContinuationImpl (renamed): the real kotlinx implementation, built with (resume mode, delegate).
package unnamed;

public class CancellableContinuation extends kotlinx.coroutines.CancellableContinuationImpl {
    public CancellableContinuation(int resumeMode, kotlin.coroutines.Continuation delegate) {
        super(delegate, resumeMode);
    }
}
