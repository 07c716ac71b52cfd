/*
 * Provides composable bodies chosen by kind: kind 2 lays out a settings card, and every other kind
 * renders one settings row titled Sign Out whose action calls pairNewGateway on the captured
 * gateway. Both bodies run only when composer.X accepts the changed bits, and they call
 * composer.a0 otherwise. The row's icon is built on first use and kept in the static n9a.c. Its
 * action is stored through composer.S and composer.p0 and is rebuilt only when composer.h reports
 * a different gateway.
 */
package unnamed;

/**
 * One class serves four composable bodies, selected by kind (kind 0 now stands in GatewaySettingsPanelBox, kind 1 in
 * GatewayReconnectRow). Kind 2 creates a kind 3 instance as its content.
 */
public final class GatewayMenuContent implements ComposableFunction {
   public final byte kind;
   public final NodeViewModel gateway;

   public GatewayMenuContent(NodeViewModel gateway, byte kind) {
      this.kind = kind;
      this.gateway = gateway;
   }

   @Override
   public final Object e(Object scope, Object composerArg, Object changedArg) {
      byte kind = this.kind;
      NodeViewModel gateway = this.gateway;
      Object empty = ComposerKeys.a;
      kotlin.Unit unit = kotlin.Unit.INSTANCE;
      switch (kind) {
         // Kind 0 (the settings panel box) is in GatewaySettingsPanelBox.
         // Kind 1 (the gateway details' Reconnect / Disconnect row) now stands in GatewayReconnectRow.
         case 2: {
            xh4 columnScope = (xh4)scope;
            ComposerScope composer = (ComposerScope)composerArg;
            int changed = (Integer)changedArg;
            columnScope.getClass();
            // (changed & 17) != 16 is false only when bit 4 is set and bit 0 is clear: changed 16
            // gives false, while 17 or 0 gives true.
            if (composer.X(changed & 1, (changed & 17) != 16)) {
               // Each pass builds a new kind 3 instance sharing this gateway and hands it, with a
               // fixed key, to ComposeUtils.rememberTransition before SettingsUi.card receives the
               // result.
               SettingsUi.card(null, null, ComposeUtils.rememberTransition(-123302526, new GatewayMenuContent(gateway, (byte)3), composer), composer, 384);
            } else {
               composer.a0();
            }

            return unit;
         }
         default: {
            bt1 itemScope = (bt1)scope;
            ComposerScope composer = (ComposerScope)composerArg;
            int changed = (Integer)changedArg;
            itemScope.getClass();
            if (composer.X(changed & 1, (changed & 17) != 16)) {
               Object[] titleArgs = new Object[0];
               MutableValueFlow strings = LocalizedStringsKt.localeVersion;
               // Title and subtitle carry no format arguments, and the subtitle text is empty.
               ErrorResult2 title = new ErrorResult2("Sign Out", ArrayUtil.G(titleArgs));
               Object[] subtitleArgs = new Object[0];
               ErrorResult2 subtitle = new ErrorResult2("", ArrayUtil.G(subtitleArgs));
               d24 icon = n9a.c;
               // The vector is built on the first call only; later calls, from any instance, reuse
               // it from n9a.c.
               if (icon == null) {
                  ImageVectorBuilder builder = new ImageVectorBuilder("AutoMirrored.Filled.ExitToApp", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, true, 96);
                  int defaultTint = DefaultTint.a;
                  SolidColor fill = new SolidColor(Color2.b);
                  pu3 path = new pu3((byte)1);
                  path.i(10.09F, 15.59F);
                  path.g(11.5F, 17.0F);
                  path.h(5.0F, -5.0F);
                  path.h(-5.0F, -5.0F);
                  path.h(-1.41F, 1.41F);
                  path.g(12.67F, 11.0F);
                  path.e(3.0F);
                  path.n(2.0F);
                  path.f(9.67F);
                  path.h(-2.58F, 2.59F);
                  path.b();
                  path.i(19.0F, 3.0F);
                  path.e(5.0F);
                  path.d(-1.11F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                  path.n(4.0F);
                  path.f(2.0F);
                  path.m(5.0F);
                  path.f(14.0F);
                  path.n(14.0F);
                  path.e(5.0F);
                  path.n(-4.0F);
                  path.e(3.0F);
                  path.n(4.0F);
                  path.d(0.0F, 1.1F, 0.89F, 2.0F, 2.0F, 2.0F);
                  path.f(14.0F);
                  path.d(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                  path.m(5.0F);
                  path.d(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                  path.b();
                  ImageVectorBuilder.b(builder, path.a, 0, fill, null, 1.0F, 0, 2, 14336);
                  icon = builder.c();
                  n9a.c = icon;
               }

               long tint = SettingsUi.alertTint;
               boolean gatewayChanged = composer.h(gateway);
               Object pair = composer.S();
               // The stored action is replaced when the gateway differs or the slot still holds
               // the ComposerKeys.a marker; otherwise the stored reference is reused, so clicks
               // reach the current gateway.
               if (gatewayChanged || pair == empty) {
                  MethodReference reference = new MethodReference(0, gateway, NodeViewModel.class, "pairNewGateway", "pairNewGateway()V", 0, (byte)9);
                  composer.p0(reference);
                  pair = reference;
               }

               // The row is tinted with SettingsUi.alertTint and receives the stored
               // pairNewGateway reference as its action.
               SettingsUi.settingRow(title, subtitle, icon, tint, null, false, (ActionCallback)pair, composer, 199752, 16);
            } else {
               composer.a0();
            }

            return unit;
         }
      }
   }
}
