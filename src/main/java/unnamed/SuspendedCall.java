package unnamed;

/**
 * Continuation frame for TextRunLayout.processUpdates.
 */
public final class SuspendedCall extends ContinuationBase {

    public int label;
    public Object result;
    public int suspendFlags;
    public final TextRunLayout owner;
    public SuspendedCall(TextRunLayout owner, ContinuationBase continuation) {
        super(continuation);
        this.owner = owner;
    }
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // flags the state machine as resumed
        suspendFlags |= 0x80000000;
        // Reports whatever processUpdates returns: the suspension marker or the completed value.
        return owner.processUpdates(this);
    }
}
