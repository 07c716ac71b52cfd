/*
 * Continuation frame for a suspending owner.execute call. On resume it stores the result, sets the
 * sign bit of flags, and re-enters execute with null arguments and itself as the continuation.
 */
package unnamed;

public final class SuspendingContinuation4 extends ContinuationBase {
   public int flags;
   public Controller controller;
   public Holder second;
   public Object result;
   public Holder first;
   public SavedState savedState;
   public final ContinuationOwner owner;

   public SuspendingContinuation4(ContinuationOwner owner, ContinuationBase completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.flags |= Integer.MIN_VALUE;
      return this.owner.execute(null, null, null, this);
   }
}
