/*
 * Resumption frame for ChatRepository.fetch: invokeSuspend stores the result, sets the sign bit of
 * labelBits and re-enters fetch with two null arguments and this frame; pending, dataSource and
 * tag are public slots not read here.
 */
package unnamed;

public final class RepositoryContinuation extends ContinuationBase {
   public SpeechTask pending;
   public zd5 dataSource;
   public String tag;
   public Object result;
   public int labelBits;
   public final ChatRepository repository;

   public RepositoryContinuation(ChatRepository repository, ContinuationBase completion) {
      super(completion);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.labelBits |= Integer.MIN_VALUE;
      return this.repository.fetch(null, null, this);
   }
}
