package unnamed;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

import sun.misc.Unsafe;

public abstract class CoroutineStarters {
   /**
    * A LAZY start builds a coroutine that waits to be started explicitly. Every other mode builds
    * an active one and hands the block to start immediately.
    */
   public static final DeferredResult launchCoroutine(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block) {
      CoroutineContext newContext = ContextUtils.newContext(scope, context);
      // Fails with NullPointerException when start is null.
      start.getClass();
      DeferredResult coroutine;
      if (start == CoroutineStart.LAZY) {
         coroutine = new LazyDeferredResult(newContext, block);
      } else {
         coroutine = new DeferredResult(newContext, true);
      }

      coroutine.start(start, coroutine, block);
      return coroutine;
   }

   /**
    * Bit 0 of mask substitutes the empty context. Bit 1 selects DEFAULT, and without it the start
    * mode is always UNDISPATCHED.
    */
   public static DeferredResult launchCoroutine$default(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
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
      Object result = function.call(key, new SuspendLambda2(2, null, (byte)21), continuation);
      // The suspension marker is passed back unchanged; any other result is reported as Unit.
      return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
   }

   /**
    * Returns the wrapped result only when the current state is a PassthroughNode; any other state
    * yields null.
    */
   public static final Object extractValue(MeasureScope node) {
      Object state = node.currentState();
      PassthroughNode passthrough;
      if (state instanceof PassthroughNode) {
         passthrough = (PassthroughNode)state;
      } else {
         passthrough = null;
      }

      return passthrough != null ? passthrough.result : null;
   }

   public static final Deferred createDeferred(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block) {
      CoroutineContext newContext = ContextUtils.newContext(scope, context);
      start.getClass();
      Deferred deferred;
      if (start == CoroutineStart.LAZY) {
         deferred = new LazyDeferred(newContext, block);
      } else {
         deferred = new Deferred(newContext, true);
      }

      deferred.start(start, deferred, block);
      return deferred;
   }

   /**
    * Bit 0 of mask substitutes the empty context and bit 1 replaces start with DEFAULT. Otherwise
    * the caller's values are used.
    */
   public static Deferred createDeferred$default(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask) {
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

   public static LaunchedJob createDeferredWithDefaults$default(Object scope, Object context, Object start, Object block, int mask) {
      return CoroutineLaunch.launch(scope, context, start, block, mask);
   }

   /** async with defaults; the mask works as for launch. */
   public static final DeferredCoroutine async(Object scope, Object context, Object block, int mask) {
      return CoroutineLaunch.async(scope, context, null, block, mask);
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
      try {
         CoroutineContext oldContext = continuation.getContext();
         Boolean initial = Boolean.FALSE;
         CoroutineContext newContext;
         if (!(Boolean)context.fold(new ThreadDialogLambda((byte)25), initial)) {
            newContext = oldContext.plus(context);
         } else {
            newContext = ContextUtils.combine(oldContext, context, false);
         }

         // Checked before the block runs, so it does not start in a context that fails this check.
         CoroutineGuard.ensureActive(newContext);
         Object result;
         // The context is unchanged, so the block runs directly on the caller's continuation.
         if (newContext == oldContext) {
            ContinuationHolder holder = new ContinuationHolder(continuation, newContext);
            result = UndispatchedRunner.run(holder, true, holder, block);
            return result;
         } else {
            ContextKey interceptorKey = ContextKey.INTERCEPTOR;
            // The interceptor matches, so no dispatch is needed. Thread-context elements are
            // swapped in for the call and restored in finally, even when the block throws.
            if (ComparisonUtil.areEqual(newContext.get(interceptorKey), oldContext.get(interceptorKey))) {
               ContinuationHolder3 undispatched = new ContinuationHolder3(continuation, newContext);
               CoroutineContext threadContext = undispatched.boundContext;
               Object previousState = ContextScope.update(threadContext, null);

               try {
                  result = UndispatchedRunner.run(undispatched, true, undispatched, block);
               } finally {
                  ContextScope.restore(threadContext, previousState);
               }

               return result;
            } else {
               // The interceptor differs, so the block is dispatched. The caller gets either the
               // finished result or the suspension marker.
               ContinuationHolder2 dispatched = new ContinuationHolder2(continuation, newContext);

               try {
                  Resumer.resumeCancellable(ContinuationFactory.intercepted(ContinuationFactory.createContinuation(dispatched, dispatched, block)), Unit.INSTANCE);
               } catch (Throwable e) {
                  // The DispatchFailure wrapper is removed so the continuation and the caller both
                  // see the original cause.
                  Throwable cause = e;
                  if (cause instanceof DispatchFailure) {
                     cause = ((DispatchFailure)cause).original;
                  }

                  dispatched.resumeWith(new ErrorResult(cause));
                  throw cause;
               }

               // Moves the state from undecided (0) to suspended (1) unless the block already resumed (2).
               Unsafe unsafe;
               long offset;
               do {
                  unsafe = UnsafeAccess.UNSAFE;
                  offset = ContinuationHolder2.STATE_OFFSET;
                  int state = unsafe.getIntVolatile(dispatched, offset);
                  if (state != 0) {
                     // State 2 means the block already finished, so its value is returned or its
                     // failure rethrown.
                     if (state == 2) {
                        result = Outcome.unbox(dispatched.stateSnapshot());
                        if (result instanceof kotlin.Result.Failure) {
                           throw ((kotlin.Result.Failure)result).exception;
                        }

                        return result;
                     }

                     Logger3.error("Already suspended");
                     return null;
                  }
               } while (!unsafe.compareAndSwapInt(dispatched, offset, 0, 1));

               return CoroutineSingletons.COROUTINE_SUSPENDED;
            }
         }
      } catch (Throwable thrown) {
         // Every throwable, including checked ones, is rethrown as is without wrapping.
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows a checked throwable without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
