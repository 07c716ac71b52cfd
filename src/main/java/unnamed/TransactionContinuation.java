/*
 * Holds the state of a suspended RoomSupport.withTransaction call, with fields kept between
 * suspensions; invokeSuspend stores the resumed result and calls withTransaction again with this
 * continuation.
 */
package unnamed;

public final class TransactionContinuation extends ContinuationBase {
    public boolean cancelled;
    public CallbackBlock callback;
    public boolean finished;
    public int label;
    public OwnerHandle owner;
    public Object result;

    public TransactionContinuation(ContinuationRef continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return RoomSupport.withTransaction(this, null, null, false, false);
    }
}
