/*
 * A continuation frame used by NodeViewModel.handleSessionResult that stores the resume result and
 * re-enters that method with itself.
 */
package unnamed;

public final class SuspendingContinuation8 extends ContinuationBase {
   public Callback3 callback;
   public Object result;
   public final NodeViewModel owner;
   public int label;

   public SuspendingContinuation8(NodeViewModel owner, ContinuationBase completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit of label is set before re-entering, alongside the stored result.
      this.label |= Integer.MIN_VALUE;
      return this.owner.handleSessionResult(null, this);
   }
}
