/*
 * Continuation that records the value it resumes with and passes itself back to the adapter's
 * resume method.
 */
package unnamed;

public final class ResumableContinuation3 extends ContinuationBase {
    public Object result;
    public int label;
    public final WebMessageListenerAdapter adapter;

    public ResumableContinuation3(WebMessageListenerAdapter webMessageListenerAdapter, ContinuationBase continuationBase) {
        super(continuationBase);
        this.adapter = webMessageListenerAdapter;
    }

    @Override // unnamed.ContinuationBase
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label while keeping its other bits.
        this.label |= Integer.MIN_VALUE;
        return this.adapter.resume(this);
    }
}
