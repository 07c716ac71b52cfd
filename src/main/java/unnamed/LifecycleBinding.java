/*
 * Links a TaskHandle to an ObservableLifecycle: start registers this object as an observer, onStop
 * unregisters it, onDestroy completes the handle with null, and compute suspends through
 * ConcurrencyUtils.await on the observable.
 */
package unnamed;

public final class LifecycleBinding implements LifecycleHooks, LifecycleWatcher {
   public final ObservableLifecycle observable;
   public final TaskHandle callback;

   public LifecycleBinding(ObservableLifecycle observable, TaskHandle callback) {
      this.observable = observable;
      this.callback = callback;
   }

   @Override
   public final Object compute(SuspendingContinuationB continuation) {
      return ConcurrencyUtils.await(this.observable, continuation);
   }

   @Override
   public final void onStop() {
      this.observable.removeObserver(this);
   }

   @Override
   public final void onDestroy(fm4 owner) {
      this.callback.complete(null);
   }

   @Override
   public final void start() {
      this.observable.addObserver(this);
   }
}
