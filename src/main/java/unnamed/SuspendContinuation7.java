/*
 * Continuation for CameraSettings.awaitResult. On resume it stores the result, sets the top bit of
 * label, and calls awaitResult again with null arguments and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendContinuation7 extends ContinuationBase {
    public int label;
    public Object result;
    public final CameraSettings owner;
    public String name;

    public SuspendContinuation7(CameraSettings owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.awaitResult(null, null, this);
    }
}
