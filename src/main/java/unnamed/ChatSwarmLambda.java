/*
 * Six-argument suspend lambda whose only work is producing Unit. invoke ignores its first five
 * arguments, builds a fresh instance with the sixth as continuation, and runs invokeSuspend on
 * Unit, which hands the result to ResultChecks.throwOnFailure first.
 */
package unnamed;

import java.io.Serializable;

public final class ChatSwarmLambda extends SuspendLambda2 implements SuspendFunction6 {
   public ChatSwarmLambda(SuspendContinuation continuation) {
      super(6, continuation);
   }
   
   @Override
   public final Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Serializable p6) {
      ChatSwarmLambda lambda = new ChatSwarmLambda((SuspendContinuation)p6);
      kotlin.Unit unit = UnitValue.INSTANCE;
      lambda.invokeSuspend(unit);
      return unit;
   }
   
   @Override
   public final Object invokeSuspend(Object $result) {
      ResultChecks.throwOnFailure($result);
      return UnitValue.INSTANCE;
   }
}
