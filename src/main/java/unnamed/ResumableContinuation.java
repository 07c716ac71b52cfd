/*
 * Keeps text, session, channel key, result and label for ChatRepository.continueTextRequest. On
 * resume, invokeSuspend stores the incoming result and sets label's top bit. It then calls
 * continueTextRequest again with two null arguments and this object.
 */
package unnamed;

public final class ResumableContinuation extends ContinuationImpl {
    public String text;
    public ChatSession session;
    public ChannelKey channelKey;
    public Object result;
    public int label;
    public final ChatRepository repository;

    public ResumableContinuation(ChatRepository repository, ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.repository.continueTextRequest(null, null, this);
    }
}
