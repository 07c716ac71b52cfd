/*
 * Adapts a two-argument callback into a call to GestureActions.handle. The first argument is cast
 * to ComposerScope and the second is ignored. The stored model and enabled flag are passed along
 * with b2a.b(1), and the result is always kotlin.Unit.
 */
package unnamed;

public final class GestureHandler implements cb3 {
   public final byte mode;
   public final AutomationModel state;
   public final boolean enabled;

   public GestureHandler(AutomationModel state, boolean enabled, int n, byte mode) {
      this.mode = mode;
      this.state = state;
      this.enabled = enabled;
   }

   @Override
   public final Object l(Object p1, Object p2) {
      byte mode = this.mode;
      kotlin.Unit unit = kotlin.Unit.INSTANCE;
      boolean enabled = this.enabled;
      AutomationModel model = this.state;
      ComposerScope $composer = (ComposerScope) p1;
      // Every mode value makes the same call, so mode does not change what runs.
      switch (mode) {
         case 0:
            GestureActions.handle(model, enabled, $composer, b2a.b(1));
            return unit;
         case 1:
            GestureActions.handle(model, enabled, $composer, b2a.b(1));
            return unit;
         default:
            GestureActions.handle(model, enabled, $composer, b2a.b(1));
            return unit;
      }
   }
}
