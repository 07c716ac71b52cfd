/*
 * A continuation that stores the value it is resumed with, sets the sign bit of label, and calls
 * the owner's resume again, passing itself as the continuation.
 */
package unnamed;

public final class ResultContinuation extends v12 {
   public int label;

   public final ResultOwner owner;
   public Object result;

   public ResultContinuation(ResultOwner owner, v12 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object r(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.resume(null, null, this);
   }
}
