/*
 * Resumable frame for SuspendOps.execute that stores the operands and counters it keeps between
 * suspensions.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendContinuation11 extends ContinuationBase {
    public int state;
    public Object result;
    public int resultFlags;
    public ServerSocket firstOperand;
    public ServerSocket secondOperand;
    public int size;
    public int index;
    public int count;
    public int position;

    public SuspendContinuation11(final Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.resultFlags |= 0x80000000;
        return SuspendOps.execute(null, null, this);
    }
}
