package unnamed;

/**
 * The settings panel box (GatewayMenuContent kind 0, moved here unchanged): runs ErrorMessages.o with the
 * gateway in a box.
 */
public final class GatewaySettingsPanelBox implements ComposableFunction {
   public final NodeViewModel gateway;

   public GatewaySettingsPanelBox(NodeViewModel gateway) {
      this.gateway = gateway;
   }

   @Override
   public final Object e(Object scope, Object composerArg, Object changedArg) {
      NodeViewModel gateway = this.gateway;
      kotlin.Unit unit = kotlin.Unit.INSTANCE;
      Scope1 boxScope = (Scope1)scope;
      ComposerScope composer = (ComposerScope)composerArg;
      int changed = (Integer)changedArg;
      boxScope.getClass();
      // Bit 0 and the 17/16 mask of the changed flags decide whether the body runs or the
      // else branch runs instead.
      if (composer.X(changed & 1, (changed & 17) != 16)) {
         ErrorMessages.o(gateway, SizeModifiers.c, composer, 56);
      } else {
         composer.a0();
      }

      return unit;
   }
}
