/*
 * Resumes a suspended call: r stores the result, sets the top bit of continuationState and
 * re-enters ie0.t with this object.
 */
package unnamed;

public final class ContinuationWrapper4 extends Continuation2 {
    public Object result;

    public int continuationState;

    @Override
    public final Object r(Object result) {
        this.result = result;
        this.continuationState |= Integer.MIN_VALUE;
        return ie0.t(null, this);
    }

    public ContinuationWrapper4(u12 continuation) {
        super(continuation);
    }
}
