/*
 * Suspension frame for StepHandler.process, holding a StepRecord across suspension. invokeSuspend
 * stores the result, sets the sign bit of label, and calls process again with this frame.
 */
package unnamed;

public final class StateContinuation extends ContinuationBase {
   public StepRecord stepRecord;
   public Object result;
   public int label;
   public final StepHandler owner;

   public StateContinuation(StepHandler owner, ContinuationBase completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.process(null, this);
   }
}
