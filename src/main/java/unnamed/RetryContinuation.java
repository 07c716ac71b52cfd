/*
 * Suspension frame for LayoutNode.runStep. invokeSuspend stores the result, sets the sign bit of
 * label to mark a resumption, and calls runStep again with this frame.
 */
package unnamed;

public final class RetryContinuation extends ContinuationBase {
   public Object result;
   public int label;
   public final LayoutNode owner;

   public RetryContinuation(LayoutNode owner, ContinuationBase completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.runStep(0, this);
   }
}
