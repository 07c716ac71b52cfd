package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendRetryContinuation extends ContinuationBase {
    public Object result;
    public int label;
    public final OutboxStore owner;

    public SuspendRetryContinuation(OutboxStore owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // mark the continuation as resumed before re-entering the suspending call
        this.label |= Integer.MIN_VALUE;
        return this.owner.insertBranchScope(null, null, null, this);
    }
}
