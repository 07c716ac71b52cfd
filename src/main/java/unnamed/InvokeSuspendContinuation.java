/*
 * Continuation that, when resumed, stores the result in suspendResult, sets the top bit of
 * labelBits (Integer.MIN_VALUE), and returns whatever owner.b gives back when passed this
 * continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class InvokeSuspendContinuation extends ContinuationBase {
    public ObjectRef firstStep;
    public ObjectRef secondStep;
    public Object suspendResult;
    public int labelBits;
    public final ContinuationOwner owner;
    public InvokeSuspendContinuation(ContinuationOwner continuationOwner, Continuation continuation) {
        super(continuation);
        this.owner = continuationOwner;
    }
    @Override
    public final Object invokeSuspend(Object result) {
        this.suspendResult = result;
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.b(this);
    }
}
