package unnamed;

/**
 * The Desktop page (settings route Desktop): the desktop page (ScreenContentLambda3 variant 0, whose
 * constructor call, in the route switch, is in no file) under the top bar. With a gateway connected it shows the gateway's
 * <base>/focus/desktop in the gateway web view (GatewayWebViewFactory, the one the Dashboard shows, in the place of the
 * web panel, WebPanels.webPanel, that is in no file); else it says that a connected gateway is needed. The session id
 * variant 0 appends as /session/<id> came from the lost caller, so the address here has none.
 */
public final class DesktopPage {
    private DesktopPage() {
    }

    public static void content(NodeViewModel viewModel, Composer composer, int changed) {
        composer.startReplaceGroup(-1943871520);
        // <base>/focus/desktop without query or fragment, as variant 0 builds it.
        FocusOwnerDelegate.webPage(viewModel, "focus/desktop", "Desktop needs a connected gateway",
                "Connect to your gateway to view a machine screen.", composer);
        composer.endReplaceGroup();
    }
}
