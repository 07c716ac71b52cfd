/*
 * Keeps the state of a suspended FlowProcessor.process call in its fields so the call can be
 * resumed.
 */
package unnamed;

public final class InvokeSuspendContinuation2 extends ContinuationBase {
    public ResultHolder holder;
    public String text;
    public Object pending;
    public Object result;
    public int label;
    public final FlowProcessor processor;

    public InvokeSuspendContinuation2(FlowProcessor flowProcessor, ContinuationBase continuation) {
        super(continuation);
        this.processor = flowProcessor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Stores the resumed result and sets the high bit of label. It then calls process again
        // with a null first argument and this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.processor.process(null, this);
    }
}
