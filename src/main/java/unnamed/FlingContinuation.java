/*
 * Saves `animateFling`'s locals and state label across suspension. On resume it stores the result,
 * sets the label's sign bit and calls `animateFling` again with itself; that call passes
 * placeholder arguments, so `animateFling` has to read its real state from this continuation.
 */
package unnamed;

public final class FlingContinuation extends ContinuationBase {

    public FloatRef floatRef;

    public FlingScroller scroller;

    public float amount;

    public Object result;

    public int label;

    public final FlingScrollHandler handler;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the continuation as resumed
        this.label |= Integer.MIN_VALUE;
        return this.handler.animateFling(null, null, 0.0f, 0.0f, this);
    }

    public FlingContinuation(FlingScrollHandler handler, ContinuationBase continuation) {
        super(continuation);
        this.handler = handler;
    }
}
