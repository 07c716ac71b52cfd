/*
 * A continuation that, when resumed, saves the result, sets the sign bit of label and re-enters
 * owner.resume with itself; for example, label 1 becomes -2147483647.
 */
package unnamed;

public final class ResumeContinuation extends Continuation2 {
    public PendingState savedState;
    public int label;
    public Object result;
    public final ResumableOwner owner;

    public ResumeContinuation(ResumableOwner resumableOwner, Continuation2 continuation2) {
        super(continuation2);
        this.owner = resumableOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.resume(null, this);
    }
}
