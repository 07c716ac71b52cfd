/*
 * Continuation frame that stores a resumed result and re-enters ChatRepository.request with
 * itself.
 */
package unnamed;

public final class ChatRepositoryContinuation2 extends v12 {
    public Object result;
    public int label;
    public final ChatRepository owner;

    public ChatRepositoryContinuation2(ChatRepository owner, v12 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override // unnamed.v12
    public final Object r(Object result) {
        this.result = result;
        // Sets the top bit of label while keeping its lower bits, then hands this frame back to
        // request.
        this.label |= Integer.MIN_VALUE;
        return this.owner.request(null, null, this);
    }
}
