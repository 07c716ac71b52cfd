/*
 * Keeps request, state, result and label for ChatRepository.continueRequest. On resume,
 * invokeSuspend stores the incoming result and sets label's top bit. It then calls continueRequest
 * again with a null first argument and this object.
 */
package unnamed;

public final class RequestContinuation extends ContinuationImpl {
   public ChatRequest request;

   public ChatState state;

   public Object result;

   public int label;

   public final ChatRepository repository;

   public RequestContinuation(ChatRepository repository, ContinuationImpl completion) {
      super(completion);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      Object outcome = this.repository.continueRequest(null, this);
      return outcome;
   }
}
