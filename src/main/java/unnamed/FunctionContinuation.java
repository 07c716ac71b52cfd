/*
 * Continuation frame for FunctionSupport.call that keeps target and block across a suspension. r
 * stores the resumed result, sets the top bit of label and re-enters call with this frame.
 */
package unnamed;

public final class FunctionContinuation extends v12 {
    public w28 target;
    public oa3 block;
    public Object result;
    public int label;

    public FunctionContinuation(u12 completion) {
        super(completion);
    }

    @Override // unnamed.v12
    public final Object r(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return FunctionSupport.call(null, 0L, null, this);
    }
}
