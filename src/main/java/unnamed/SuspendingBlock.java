/*
 * Continuation frame for BlockRunner.run. Its fields keep values across suspension, and on
 * resumption it records the result, sets the sign bit of suspendState and re-enters run with
 * itself.
 */
package unnamed;

public final class SuspendingBlock extends ContinuationBase {
    public final BlockRunner block;
    public Object spilledValue;
    public SpilledState spilledState;
    public Object result;
    public int suspendState;

    public SuspendingBlock(BlockRunner block, ContinuationBase continuationBase) {
        super(continuationBase);
        this.block = block;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The OR sets only the top bit, so the lower bits of the state value are left unchanged.
        this.suspendState |= Integer.MIN_VALUE;
        return this.block.run(null, this);
    }
}
