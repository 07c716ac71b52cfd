package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * The gateway details' fixed composable bodies: the limited-access card (the connection lacks full access, so some
 * pages cannot load) and the content of the docs link button under a connection problem, which opens Tailscale's Android
 * install page: "Set up Tailscale", the label the first commit's fixed button bodies give a Tailscale link (SetupDialogContent
 * kinds 11 and 25).
 */
public final class ContentLambdas {
    private ContentLambdas() {
    }

    public static final Function2 limitedAccessCard = new LimitedAccessNotice();

    public static final Function2 docsButtonContent = (Function2) (c, changed) -> {
        MaterialText.text(LocalizedStringsKt.getAppString("Set up Tailscale"), null, (Composer) c);
        return UnitValue.INSTANCE;
    };
}
