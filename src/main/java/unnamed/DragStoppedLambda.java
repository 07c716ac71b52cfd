/*
 * A three-argument suspend lambda that, when invoked, ignores the scope and float it receives and
 * calls frame.n0.a().
 */
package unnamed;

public final class DragStoppedLambda extends SuspendLambda2
      implements eb3 {

   public final rq7 frame;

   public DragStoppedLambda(rq7 frame, u12 continuation) {
      super(3, continuation);
      this.frame = frame;
   }

   @Override
   public final Object e(Object obj, Object obj2, Object obj3) {
      v32 scope = (v32) obj;
      ((Number) obj2).floatValue();
      u12 continuation = (u12) obj3;
      // Each invocation builds a fresh instance bound to the new continuation and runs its body at
      // once with Unit.
      DragStoppedLambda lambda = new DragStoppedLambda(this.frame, continuation);
      kotlin.Unit unit = kotlin.Unit.INSTANCE;
      lambda.r(unit);
      return unit;
   }

   @Override
   public final Object r(Object obj) {
      z3a.e(obj);
      this.frame.n0.a();
      return kotlin.Unit.INSTANCE;
   }
}
