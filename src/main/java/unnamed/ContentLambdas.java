package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * The gateway details' fixed composable bodies: the limited-access card (the connection lacks full access, so some
 * pages cannot load) and the content of the docs link button under a connection problem.
 */
public final class ContentLambdas {
    private ContentLambdas() {
    }

    public static final Function2 limitedAccessCard = (Function2) (c, changed) -> {
        Composer composer = (Composer) c;
        MaterialText.text(LocalizedStringsKt.getAppString("Limited Gateway access"), null, composer);
        MaterialText.text(LocalizedStringsKt.getAppString("Use a secure wss:// or Tailscale Serve Gateway, generate a full-access setup code in the Control UI or with openclaw qr, then scan or paste it below and reconnect to enable settings and upgrades."), null, composer);
        return UnitValue.INSTANCE;
    };

    public static final Function2 docsButtonContent = (Function2) (c, changed) -> {
        MaterialText.text(LocalizedStringsKt.getAppString("Open docs"), null, (Composer) c);
        return UnitValue.INSTANCE;
    };
}
