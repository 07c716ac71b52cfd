package unnamed;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

import sun.misc.Unsafe;

public abstract class CoroutineStarters {
   /**
    * async: a LAZY start builds a coroutine that waits to be started explicitly. Every other mode
    * builds an active one and hands the block to start immediately (kotlinx does both).
    */
   public static final DeferredCoroutine launchCoroutine(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block) {
      // Fails with NullPointerException when start is null.
      start.getClass();
      return CoroutineLaunch.async(scope, context, start, block, 0);
   }

   /**
    * Bit 0 of mask substitutes the empty context. Bit 1 selects DEFAULT, and without it the start
    * mode is always UNDISPATCHED.
    */
   public static DeferredCoroutine launchCoroutine$default(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
      if ((mask & 1) != 0) {
         context = EmptyContext.INSTANCE;
      }

      CoroutineStart start;
      if ((mask & 2) != 0) {
         start = CoroutineStart.DEFAULT;
      } else {
         start = CoroutineStart.UNDISPATCHED;
      }

      return launchCoroutine(scope, context, start, block);
   }

   public static final Object callSuspending(SuspendFunction2 function, String key, ContinuationBase continuation) {
      // Runs the statement key once on the connection (Room's execSQL).
      Object result = SqlHelpers.exec(function, key, continuation);
      // The suspension marker is passed back unchanged; any other result is reported as Unit.
      return result == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
   }

   /** launch: handed on to kotlinx, which starts the job as start says (LAZY waits). */
   public static final LaunchedJob createDeferred(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block) {
      start.getClass();
      return CoroutineLaunch.launch(scope, context, start, block, 0);
   }

   /**
    * Bit 0 of mask substitutes the empty context and bit 1 replaces start with DEFAULT. Otherwise
    * the caller's values are used.
    */
   public static LaunchedJob createDeferred$default(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask) {
      if ((mask & 1) != 0) {
         context = EmptyContext.INSTANCE;
      }

      if ((mask & 2) != 0) {
         start = CoroutineStart.DEFAULT;
      }

      return createDeferred(scope, context, start, block);
   }

   /**
    * launch with defaults: mask bit 0 means no context was passed, bit 1 no start mode. The job
    * runs block in scope.
    */
   public static final LaunchedJob launch(Object scope, Object context, Object start, Object block, int mask) {
      return CoroutineLaunch.launch(scope, context, start, block, mask);
   }

   public static final LaunchedJob createDeferredWithDefaults(Object scope, Object context, Object start, Object block, int mask) {
      return CoroutineLaunch.launch(scope, context, start, block, mask);
   }

   /**
    * Integer.MAX_VALUE is returned untouched. Other results floor at zero, for example (10, 3)
    * gives 7 and (5, 8) gives 0.
    */
   public static final int subtractSaturated(int value, int amount) {
      if (value == Integer.MAX_VALUE) {
         return value;
      } else {
         amount = value - amount;
         if (amount < 0) {
            amount = 0;
         }

         return amount;
      }
   }

   /**
    * Runs block in the merged context along one of three paths: the same context, the same
    * interceptor without dispatch, or a different interceptor with dispatch.
    */
   public static final Object withContext(CoroutineContext context, Function2 block, Continuation continuation) {
      return kotlinx.coroutines.BuildersKt.withContext(context, CoroutineLaunch.receiving(block), continuation);
   }

   // Rethrows a checked throwable without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
