/*
 * Continuation used to resume a SuspendingOperation: when resumed it stores the incoming result,
 * sets a marker bit in its flags and calls back into the owner's execute with itself.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class ResultContinuation2 extends ContinuationBase {
    public LinkedHashMap entries;
    public Object result;
    public int suspendFlags;
    public final SuspendingOperation owner;

    public ResultContinuation2(SuspendingOperation operation, ContinuationBase continuation) {
        super(continuation);
        this.owner = operation;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object result = obj;
        this.result = result;
        // Sets the sign bit of suspendFlags and leaves the lower bits as they are.
        this.suspendFlags |= Integer.MIN_VALUE;
        return this.owner.execute(null, this);
    }
}
