/*
 * Continuation frame for a suspended Async.execute call. On resume it stores the result, flags its
 * label and re-enters execute with itself as the continuation, so execution continues from the
 * saved label.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ResumeContinuation5 extends ContinuationBase {
    public boolean isFirstResume;
    public CoroutineScope state;
    public int label;
    public EventType owner;
    public Object result;

    public ResumeContinuation5(final Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        // The result is stored before re-entry so that execute can read it from this frame.
        this.result = result;
        // Sign bit marks the call as being resumed rather than started
        this.label |= Integer.MIN_VALUE;
        return Async.execute(null, false, null, this);
    }
}
