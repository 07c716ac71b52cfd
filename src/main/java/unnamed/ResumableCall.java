/*
 * Continuation state for ChatRepository.pollMessages. resume stores the incoming result in value,
 * sets the sign bit of state, and calls pollMessages again with this object. That call can then
 * read the stored result and its progress from the fields.
 */
package unnamed;

public final class ResumableCall extends ContinuationBase {
    public long count;
    public Object value;
    public int state;
    public final ChatRepository owner;

    public ResumableCall(ChatRepository chatRepository, ContinuationBase completion) {
        super(completion);
        this.owner = chatRepository;
    }

    @Override
    public final Object resume(Object input) {
        this.value = input;
        // Only the sign bit is set, so the lower bits of state are left as they were.
        this.state |= Integer.MIN_VALUE;
        return this.owner.pollMessages(null, null, false, this);
    }
}
