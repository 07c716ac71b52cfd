package unnamed;

public final class DispatchPostFlingContinuation extends ContinuationBase {
    public Object result;
    public int label;
    public final NestedFlingDispatcher dispatcher;

    public DispatchPostFlingContinuation(NestedFlingDispatcher nestedFlingDispatcher, ContinuationBase continuation) {
        super(continuation);
        this.dispatcher = nestedFlingDispatcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.dispatcher.dispatchPostFling(0L, this);
    }
}
