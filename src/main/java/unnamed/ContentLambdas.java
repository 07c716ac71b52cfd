package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * The gateway details' fixed composable bodies: the limited-access card (the connection lacks full access, so some
 * pages cannot load) and the content of the docs link button under a connection problem, which opens Tailscale's Android
 * install page: the fixed button body "Set up Tailscale" that nothing else builds (SetupDialogContent kind 25).
 */
public final class ContentLambdas {
    private ContentLambdas() {
    }

    public static final Function2 limitedAccessCard = new LimitedAccessNotice();

    public static final Function2 docsButtonContent = new ComposableLambda2(-1541436370, false, new SetupDialogContent((byte) 25));
}
