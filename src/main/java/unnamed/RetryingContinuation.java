/*
 * Continuation for FetchHandler.fetch: resuming stores the incoming result, sets the sign bit of
 * stateBits and calls fetch again with this object.
 */
package unnamed;

public final class RetryingContinuation extends ContinuationBase {
    public final FetchHandler delegate;
    public Object result;
    public long savedLong;
    public int stateBits;

    public RetryingContinuation(FetchHandler delegate, ContinuationBase continuationBase) {
        super(continuationBase);
        this.delegate = delegate;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit is ORed in, so the lower state bits are kept.
        this.stateBits |= Integer.MIN_VALUE;
        return this.delegate.fetch(0L, null, this);
    }
}
