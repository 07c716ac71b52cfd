/*
 * Continuation for SuspendFlow.execute. Each resume stores its input, sets the sign bit of
 * stateBits and re-enters owner.execute, passing itself. The other fields are open for execute to
 * keep values across suspensions.
 */
package unnamed;

public final class FlowContinuation extends Continuation2 {
    public Object input;
    public String key;
    public Object lastResult;
    public SuspendFlow flow;
    public int stateBits;

    public final SuspendFlow owner;

    public FlowContinuation(SuspendFlow suspendFlow, Continuation2 completion) {
        super(completion);
        this.owner = suspendFlow;
    }

    @Override
    public final Object invokeSuspend(Object input) {
        this.input = input;
        this.stateBits |= Integer.MIN_VALUE;
        return this.owner.execute(null, this);
    }
}
