/*
 * Continuation for OutboxStore.enqueueGatewayCall that keeps the collector and saved index across
 * suspension; invokeSuspend stores the result, sets label's sign bit as the resume marker, and
 * calls back in.
 */
package unnamed;

public final class GatewayCallContinuation extends ContinuationBase {
    public FlowCollector2 collector;
    public int savedIndex;
    public Object result;
    public int label;
    public final OutboxStore store;

    public GatewayCallContinuation(OutboxStore store, ContinuationBase completion) {
        super(completion);
        this.store = store;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.store.enqueueGatewayCall(null, null, null, 0, null, null, this);
    }
}
