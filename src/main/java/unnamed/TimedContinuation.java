/*
 * Resumption frame for ChatRepository.waitFor: invokeSuspend saves the result, sets the sign bit
 * of labelBits and re-enters waitFor with two zero longs and this frame.
 */
package unnamed;

public final class TimedContinuation extends ContinuationBase {
   public long elapsed;
   public long startTime;
   public long timeout;
   public Object result;
   public int labelBits;
   public final ChatRepository repository;

   public TimedContinuation(ChatRepository repository, ContinuationBase completion) {
      super(completion);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.labelBits |= Integer.MIN_VALUE;
      return this.repository.waitFor(0L, 0L, this);
   }
}
