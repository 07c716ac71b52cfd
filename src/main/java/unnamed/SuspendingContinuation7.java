/*
 * Continuation frame for owner.dispatch. On resumption, invokeSuspend stores the result, sets the
 * top bit of labelFlags, and calls dispatch again with three null arguments and this frame as the
 * continuation.
 */
package unnamed;

public final class SuspendingContinuation7 extends ContinuationBase {

    public String key;
    public Collector collector;
    public BranchRef branchRef;
    public Object result;
    public int labelFlags;
    public final WebMessageListenerAdapter owner;
    public SuspendingContinuation7(WebMessageListenerAdapter owner, ContinuationBase continuation) {
        super(continuation);
        this.owner = owner;
    }
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // flags the state machine as resumed
        labelFlags |= 0x80000000;
        // Whatever dispatch returns is passed straight back to the caller.
        return owner.dispatch(null, null, null, this);
    }
}
