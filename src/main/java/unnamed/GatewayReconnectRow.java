package unnamed;

/**
 * The gateway details' connection row (GatewayMenuContent kind 1, moved here): Reconnect
 * (refreshGatewayConnection) and Disconnect, side by side with equal weights.
 */
public final class GatewayReconnectRow implements ComposableFunction {
   public final NodeViewModel gateway;

   public GatewayReconnectRow(NodeViewModel gateway) {
      this.gateway = gateway;
   }

   @Override
   public final Object e(Object scope, Object composerArg, Object changedArg) {
      NodeViewModel gateway = this.gateway;
      Object empty = ComposerKeys.EMPTY;
      kotlin.Unit unit = kotlin.Unit.INSTANCE;
      RowScope rowScope = (RowScope)scope;
      Composer composer = (Composer)composerArg;
      int changed = (Integer)changedArg;
      rowScope.getClass();
      // When the caller left bits 1–2 (mask 6) unset, they are filled from the composer: 4
      // or 2. The 19/18 check that follows then includes them.
      if ((changed & 6) == 0) {
         changed |= composer.f(rowScope) ? 4 : 2;
      }

      if (composer.X(changed & 1, (changed & 19) != 18)) {
         String reconnectLabel = LocalizedStringsKt.getAppString("Reconnect");
         boolean gatewayChanged = composer.h(gateway);
         Object reconnect = composer.S();
         // The callback is cached in the composer slot and recreated only for a different
         // gateway or an empty slot. Recompositions with the same gateway therefore reuse
         // it.
         if (gatewayChanged || reconnect == empty) {
            MethodReference reference = new MethodReference(0, gateway, NodeViewModel.class, "refreshGatewayConnection", "refreshGatewayConnection()V", 0, (byte)5);
            composer.p0(reference);
            reconnect = reference;
         }

         ActionCallback onReconnect = (ActionCallback)reconnect;
         ModifierRoot modifier = ModifierRoot.INSTANCE;
         // Both buttons get identical rowScope modifier arguments, so they are laid out
         // alike.
         ChannelComponents.showTagChip(0, 24, onReconnect, (UiComposer)composer, null, rowScope.weight(modifier, 1.0F, true), reconnectLabel, false);
         String disconnectLabel = LocalizedStringsKt.getAppString("Disconnect");
         boolean gatewayChangedAgain = composer.h(gateway);
         Object disconnect = composer.S();
         if (gatewayChangedAgain || disconnect == empty) {
            MethodReference reference = new MethodReference(0, gateway, NodeViewModel.class, "disconnect", "disconnect()V", 0, (byte)6);
            composer.p0(reference);
            disconnect = reference;
         }

         // Disconnect uses its own slot, read after the reconnect slot. This slot order must
         // stay the same between compositions.
         ChannelComponents.showToggleChip(0, 24, (ActionCallback)disconnect, (UiComposer)composer, null, rowScope.weight(modifier, 1.0F, true), disconnectLabel, false);
      } else {
         composer.a0();
      }

      return unit;
   }
}
