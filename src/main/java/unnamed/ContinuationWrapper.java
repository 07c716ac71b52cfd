/*
 * Resumes a suspended listener dispatch: stores the result it resumed with, marks the frame and
 * re-enters dispatch with itself.
 */
package unnamed;

public final class ContinuationWrapper extends Continuation2 {
    public final VisualStateListener listener;
    public Object value;
    public int state;

    public ContinuationWrapper(VisualStateListener visualStateListener, Continuation2 continuation) {
        super(continuation);
        this.listener = visualStateListener;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // Flags the call as a resumption.
        this.state |= Integer.MIN_VALUE;
        // Only this frame is passed; the other three arguments are null on resumption.
        return this.listener.dispatch(null, null, null, this);
    }
}
