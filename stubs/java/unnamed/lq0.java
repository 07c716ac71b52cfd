// Stand-in for kotlinx.coroutines CancellableContinuationImpl (R8 name lq0): s() = state, C = resume(value, onCancellation).
package unnamed;

public class lq0 extends CancellableContinuation {
    private static final PendingState ACTIVE = new PendingState();

    public lq0(int resumeMode, kotlin.coroutines.Continuation delegate) {
        super(resumeMode, delegate);
    }

    /** The state: a PendingState while not yet completed, else the completed state. */
    public Object s() {
        return isActive() ? ACTIVE : getState$kotlinx_coroutines_core();
    }

    public void C(int p0, BitmapCallback p1) {
        resume(Integer.valueOf(p0), p1);
    }
}
