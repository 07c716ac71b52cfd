/*
 * Resumption frame for KeyRepository.lookup: invokeSuspend records the incoming result, sets the
 * sign bit of labelBits, and re-enters lookup with a null first argument and this frame.
 */
package unnamed;

public final class KeyLookupContinuation extends ContinuationBase {
   public KeyRef key;
   public Object result;
   public int labelBits;
   public final KeyRepository repository;

   public KeyLookupContinuation(KeyRepository repository, ContinuationBase completion) {
      super(completion);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.labelBits |= Integer.MIN_VALUE;
      return this.repository.lookup(null, this);
   }
}
