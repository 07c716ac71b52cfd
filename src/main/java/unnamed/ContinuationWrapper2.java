/*
 * Re-enters the adapter's suspending call on resume: invokeSuspend stores the incoming value in
 * result, marks resumeState, then calls runSuspend again with this object as its continuation.
 */
package unnamed;

public final class ContinuationWrapper2 extends Continuation2 {
    public Object result;

    public final WebMessageListenerAdapter delegate;

    public int resumeState;

    public String cachedKey;

    public ContinuationWrapper2(WebMessageListenerAdapter adapter, Continuation2 inner) {
        super(inner);
        this.delegate = adapter;
    }

    @Override
    public Object invokeSuspend(Object input) {
        this.result = input;
        // ORing in Integer.MIN_VALUE sets only the sign bit, so any lower bits already in
        // resumeState are kept.
        this.resumeState |= Integer.MIN_VALUE;
        WebMessageListenerAdapter adapter = this.delegate;
        return adapter.runSuspend(null, this);
    }
}
