/*
 * r stores the resume value, sets the top bit of label through Integer.MIN_VALUE, and calls the
 * owner's n again with this continuation.
 */
package unnamed;

public final class ResumingContinuation extends v12 {
    public Object value;
    public int label;
    public final jw6 owner;

    public ResumingContinuation(jw6 owner, v12 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object r(Object obj) {
        this.value = obj;
        this.label = Integer.MIN_VALUE | this.label;
        return this.owner.n(false, null, this);
    }
}
