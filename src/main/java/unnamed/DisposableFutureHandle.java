/*
 * Adapts a ScheduledFuture to DisposeHandle. dispose calls cancel(false), so a run that has
 * already started is left to finish and is not interrupted.
 */
package unnamed;

import java.util.concurrent.ScheduledFuture;

public final class DisposableFutureHandle implements DisposeHandle {
   public final ScheduledFuture future;
   
   public DisposableFutureHandle(ScheduledFuture future) {
      this.future = future;
   }
   
   @Override
   public final void dispose() {
      this.future.cancel(false);
   }
   
   @Override
   public final String toString() {
      return "DisposableFutureHandle[" + this.future + "]";
   }
}
