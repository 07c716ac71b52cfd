/*
 * Task handle whose value is already known. Its future is ready when it is built, so callbacks go
 * to the given executor without waiting.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class CompletedTask implements TaskHandle {

   public static final CompletedTask EMPTY;
   public final ReadyFuture result;


   static {
      // A shared instance whose value is null.
      CompletedTask empty = new CompletedTask((Object)null);
      EMPTY = empty;
   }

   public CompletedTask(Object value) {
      ReadyFuture future = FutureHelpers.immediate(value);
      this.result = future;
   }

   @Override
   public final void removeCallback(TaskCallback callback) {
   }

   @Override
   public final void addCallback(Executor executor, TaskCallback callback) {
      ReadyFuture future = this.result;
      // Wraps this handle and the callback in a runnable; the future runs it at once on the
      // executor.
      DispatchRunnable runnable = new DispatchRunnable(this, callback, (byte)26);
      future.addListener(runnable, executor);
   }

   @Override
   public final FutureLike asFuture() {
      return this.result;
   }
}
