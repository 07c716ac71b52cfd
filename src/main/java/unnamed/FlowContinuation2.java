/*
 * Resumption record for FlowSource.collect. It stores the resumed result, sets the top bit of
 * label while keeping its lower bits, and calls collect again with itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class FlowContinuation2 extends ContinuationBase {
    public final FlowSource source;
    public Object result;
    public int label;

    public FlowContinuation2(FlowSource source, Continuation continuation) {
        super(continuation);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.source.collect(null, this);
    }
}
