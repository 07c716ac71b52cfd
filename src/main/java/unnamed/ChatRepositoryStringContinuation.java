/*
 * Continuation frame for ChatRepository.load. Its fields keep two strings, a scope and a count
 * across a suspension.
 */
package unnamed;

public final class ChatRepositoryStringContinuation extends v12 {
    public int label;
    public String first;
    public GatewayDataScope scope;
    public String second;
    public int count;
    public Object result;
    public final ChatRepository owner;

    public ChatRepositoryStringContinuation(ChatRepository owner, u12 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override // unnamed.v12
    public final Object r(Object result) {
        this.result = result;
        // The top bit of label is set before load is called again with this frame and a null first
        // argument.
        this.label |= Integer.MIN_VALUE;
        return this.owner.load(null, this);
    }
}
