package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendContinuation3 extends ContinuationBase
{
    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return SuspendHelper.suspendCall(null, null, this);
    }

    public SuspendContinuation3(Continuation continuation) {
        super(continuation);
    }

    public int label;
    public Object result;
}
