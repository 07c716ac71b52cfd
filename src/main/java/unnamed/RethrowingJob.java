/*
 * Job that runs a suspend block once when run is called, with this job as both receiver and
 * completion. A failure is recorded on the job as an ErrorResult, unwrapped first if it is a
 * WrappedFailure, and then rethrown to the caller of run.
 */
package unnamed;
import kotlin.coroutines.CoroutineContext;

import kotlin.Unit;

public final class RethrowingJob extends CoroutineBase {
   public final ContinuationRef continuation;

   public RethrowingJob(CoroutineContext context, SuspendFunction2 block) {
      super(context, false);
      this.continuation = Continuations.create(this, this, block);
   }

   @Override
   public final void run() {
      try {
         ContinuationRef continuation = this.continuation;
         try {
            CoroutineAwait.resumeCancellable(Continuations.intercepted(continuation), Unit.INSTANCE);
            return;
         } catch (Throwable thrown) {
            Throwable cause = thrown;
            if(cause instanceof WrappedFailure) {
               cause = ((WrappedFailure)cause).cause;
            }

            // The failure is stored before it is rethrown, so the job is completed even though the
            // exception still reaches run's caller.
            this.complete(new ErrorResult(cause));
            throw cause;
         }
      } catch (Throwable failure) {
         // The outer catch also receives the inner rethrow and passes it through sneakyThrow, so
         // checked throwables escape run without a throws clause.
         throw sneakyThrow(failure);
      }
   }

   // Rethrows any throwable without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is erased and not checked, so the original throwable is thrown unchanged;
      // the RuntimeException return type only lets callers write throw.
      throw (T) thrown;
   }
}
