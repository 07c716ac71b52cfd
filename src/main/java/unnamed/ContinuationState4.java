/*
 * Holds the resume label and saved locals for a suspended PathBuilder2.transform call;
 * invokeSuspend stores the result, sets the label's sign bit and calls transform again with this
 * object.
 */
package unnamed;

public final class ContinuationState4 extends ContinuationBase {
    public final PathBuilder2 host;

    public Object input;

    public int label;

    public int position;

    public TaskQueue owner;

    public ContinuationState4(PathBuilder2 host, u12 continuation) {
        super(continuation);
        this.host = host;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.input = result;
        this.label |= Integer.MIN_VALUE;
        return this.host.transform(null, this);
    }
}
