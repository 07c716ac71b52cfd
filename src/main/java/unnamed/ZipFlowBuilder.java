/*
 * Suspend lambda that pairs two Deferred2 values: create checks the Boolean first argument, builds
 * a fresh instance holding both deferreds and runs it at once, and invokeSuspend returns them as a
 * Pair2.
 */
package unnamed;
import kotlin.coroutines.Continuation;

import kotlin.Unit;

public final class ZipFlowBuilder extends SuspendLambda2 implements SuspendFunction4 {
   public Deferred2 first;
   public Deferred2 second;

   public ZipFlowBuilder(int arity, Continuation continuation) {
      super(arity, continuation);
   }

   @Override
   public final Object create(final Object value, final Object firstValue, final Object secondValue, final Object continuationValue) {
      ((Boolean)value).getClass();
      Deferred2 first = (Deferred2)firstValue;
      Deferred2 second = (Deferred2)secondValue;
      Continuation continuation = (Continuation)continuationValue;
      final ZipFlowBuilder builder = new ZipFlowBuilder(4, continuation);
      builder.first = first;
      builder.second = second;
      return builder.invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      Deferred2 first = this.first;
      Deferred2 second = this.second;
      // A failed result is rethrown here, before the pair is built; the deferreds are only paired,
      // never awaited.
      ResultKt.throwOnFailure(result);
      return new Pair2(first, second);
   }
}
