/*
 * Resumable state for PushState.process: each resume stores the incoming value in result, sets the
 * sign bit of label and calls process again with this same object.
 */
package unnamed;

public final class SuspendContinuation2 extends ContinuationBase {
    public final PushState owner;
    public PushState source;
    public Object result;
    public int label;

    public SuspendContinuation2(PushState owner, ContinuationBase completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        return this.owner.process(this);
    }
}
