/*
 * Resumes a suspended releaseLeases call on the outbox store, re-entering it with this
 * continuation.
 */
package unnamed;

public final class SuspendContinuation5 extends ContinuationBase
{
    public Object result;
    public int label;
    public final OutboxStore owner;
    
    public SuspendContinuation5(final OutboxStore owner, final ContinuationBase continuationBase) {
        super(continuationBase);
        this.owner = owner;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Setting the sign bit of label marks this continuation as resumed.
        this.label |= Integer.MIN_VALUE;
        return this.owner.releaseLeases(null, null, null, this);
    }
}
