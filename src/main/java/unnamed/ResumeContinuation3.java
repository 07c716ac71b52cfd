package unnamed;

public final class ResumeContinuation3 extends ContinuationBase {
    public String label;
    public Object result;
    public int resultState;
    public final ContinuationOwner owner;

    public ResumeContinuation3(ContinuationOwner owner, ContinuationBase continuationBase) {
        super(continuationBase);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.resultState |= Integer.MIN_VALUE;
        return this.owner.call(null, null, this);
    }
}
