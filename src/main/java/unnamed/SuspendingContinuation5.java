/*
 * A continuation that stores the resumed value and re-enters owner.a with itself.
 */
package unnamed;

public final class SuspendingContinuation5 extends v12 {

   public lj6 spilled;

   public Object result;

   public int label;

   public final qq5 owner;

   public SuspendingContinuation5(qq5 owner, v12 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object r(Object obj) {
      this.result = obj;
      // Sets the sign bit of label and keeps its lower bits, so owner.a can tell this call is a
      // resumption.
      this.label |= Integer.MIN_VALUE;
      return this.owner.a(null, this);
   }
}
