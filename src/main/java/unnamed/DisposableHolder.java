/*
 * Binds a disposable effect to remember callbacks: when remembered it runs the effect with
 * EffectScope.INSTANCE and keeps the returned handle; when forgotten it disposes that handle and
 * drops it; abandoning does nothing.
 */
package unnamed;

public final class DisposableHolder implements RememberListener {
   public DisposeHandle handle;
   public final Callback3 effect;

   public DisposableHolder(Callback3 effect) {
      this.effect = effect;
   }

   @Override
   public final void onAbandoned() {
   }

   @Override
   public final void onForgotten() {
      DisposeHandle handle = this.handle;
      if (handle != null) {
         handle.dispose();
      }

      this.handle = null;
   }

   @Override
   public final void onRemembered() {
      this.handle = (DisposeHandle)this.effect.apply(EffectScope.INSTANCE);
   }
}
