/*
 * Stores the value a suspended call resumes with, then re-enters ChatRepository.load with this
 * object as the continuation. load can then read label and the saved fields.
 */
package unnamed;

public final class ChatRepositoryContinuation extends ContinuationBase {
    public final ChatRepository chatRepository;

    public Object result;
    public int label;
    public GatewayDataScope scope;
    public String name;
    public boolean started;

    public ChatRepositoryContinuation(ChatRepository chatRepository, ContinuationBase continuationBase) {
        super(continuationBase);
        this.chatRepository = chatRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing in Integer.MIN_VALUE sets only the sign bit and leaves the lower bits of label
        // unchanged before load is re-entered.
        this.label |= Integer.MIN_VALUE;
        return this.chatRepository.load(this, null, false);
    }
}
