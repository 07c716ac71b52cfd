/*
 * Continuation state for ChatRepository.loadPhaseContinuationAfterEvent. resume stores the
 * incoming result in input, sets the sign bit of state, and calls that method again with this
 * object, whose fields hold the result and its progress.
 */
package unnamed;

public final class SuspendingCall2 extends ContinuationBase {
    public long count;
    public GatewayDataScope cache;
    public Object input;
    public int state;
    public final ChatRepository owner;

    public SuspendingCall2(ChatRepository chatRepository, ContinuationBase completion) {
        super(completion);
        this.owner = chatRepository;
    }

    @Override
    public final Object resume(Object input) {
        this.input = input;
        // Only the sign bit is set, so the lower bits of state are left as they were.
        this.state |= Integer.MIN_VALUE;
        return this.owner.loadPhaseContinuationAfterEvent(this);
    }
}
