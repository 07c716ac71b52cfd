/*
 * Keeps a suspended call's flow, collector, last result and state bits. On resumption it stores
 * the result, sets the top bit of stateBits and re-enters CoroutineTasks.run with itself.
 */
package unnamed;

public final class SuspendResumeState extends ContinuationBase {
    public FlowHandle flow;
    public StateCollector2 collector;
    public Object result;
    public int stateBits;

    @Override // unnamed.ContinuationBase
    public final Object invokeSuspend(Object result) {
        this.result = result;
        stateBits |= 0x80000000;
        return CoroutineTasks.run(null, null, this);
    }

    public SuspendResumeState(ParentContinuation continuation) {
        super(continuation);
    }
}
