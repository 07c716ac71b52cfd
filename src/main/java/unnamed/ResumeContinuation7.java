/*
 * Continuation state for ResumeTask.resume, holding a text value, a deferred, the last result and
 * a label; invokeSuspend stores the result, sets the sign bit of label and calls resume again with
 * itself.
 */
package unnamed;

public final class ResumeContinuation7 extends ContinuationBase7 {
   public String text;
   public Deferred2 deferred;
   public Object result;
   public int label;
   public final ResumeTask owner;

   public ResumeContinuation7(ResumeTask owner, ContinuationBase7 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.resume((Deferred2)null, this);
   }
}
