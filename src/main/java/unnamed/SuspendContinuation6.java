/*
 * Continuation object for WebMessageListenerAdapter.handleMessage. invokeSuspend stores the
 * result, sets the sign bit of label and calls handleMessage again with null arguments and this
 * object. Its L$ fields and label carry state between those calls.
 */
package unnamed;

public final class SuspendContinuation6 extends ContinuationImpl {
    public String L$0;
    public PendingReply L$1;
    public ReplyChannel L$2;
    public int label;
    public Object result;
    public final WebMessageListenerAdapter this$0;

    public SuspendContinuation6(WebMessageListenerAdapter webMessageListenerAdapter, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = webMessageListenerAdapter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.handleMessage(null, null, null, this);
    }
}
