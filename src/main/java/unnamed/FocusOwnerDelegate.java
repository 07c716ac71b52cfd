package unnamed;

import android.content.Context;
import android.net.Uri;

/**
 * The embedded gateway web UI (the Dashboard's open state): the connected gateway's page in a
 * WebView (GatewayWebViewFactory), night mode as the app's theme (ThemeLocals.isDark); built again when the counter moves
 * (its renderer died) and on each connect (a switch to another gateway whose hello lands within one frame too), destroyed when it leaves the composition. While no gateway is
 * connected the page says so, in the words of the dashboard page.
 */
public final class FocusOwnerDelegate {
    private FocusOwnerDelegate() {
    }

    public static void show(NodeViewModel viewModel, String sessionKey, Action onClose, Composer composer, int changed, int defaults) {
        composer.startReplaceGroup(-1706468130);
        // The dashboard page (DashboardLinkButton's ScreenLambda kind 1) says why while no gateway is connected.
        webPage(viewModel, null, "Dashboard needs a connected gateway", "Connect to your gateway to open this session dashboard.", composer);
        composer.endReplaceGroup();
    }

    /**
     * The connected gateway's page at its base URL, or at [path] under it without query or fragment, in the gateway web view
     * (built again when the counter moves, on each connect and when the connection changes); with none connected, [offlineTitle]
     * and [offlineText]. The Dashboard and the Desktop page (DesktopPage) show through it.
     */
    static void webPage(NodeViewModel viewModel, String path, String offlineTitle, String offlineText, Composer composer) {
        Object remembered = composer.rememberedValue();
        if (remembered == ComposerKeys.EMPTY) {
            remembered = new Counter(0);
            composer.updateRememberedValue(remembered);
        }
        Counter counter = (Counter) remembered;
        ChatRepository repository = viewModel.activeSessionState.getValue();
        boolean connected = Boolean.TRUE.equals(StateUtils.collectAsState(viewModel.isGatewayConnected(), composer).getValue());
        Object generation = StateUtils.collectAsState(viewModel.getConnectGeneration(), composer).getValue();
        AgentInfo info = repository == null || !connected ? null : ShareLinksKt.agentInfo(repository);
        if (info != null) {
            Context context = (Context) composer.consume(CompositionLocals.LocalContext);
            boolean darkMode = Boolean.TRUE.equals(composer.consume(ThemeLocals.isDark));
            composer.startMovableGroup(-1706468131, java.util.Arrays.asList(counter.getIntValue(), generation, info));
            String url = path == null ? info.baseUrl : Uri.parse(StringUtils.trimEnd(info.baseUrl, '/')).buildUpon().clearQuery().fragment(null)
                    .appendEncodedPath(path).build().toString();
            GatewayWebViewFactory factory = new GatewayWebViewFactory(context, darkMode, info, url, counter);
            AndroidViews.androidView(factory::invoke, ModifierRoot.INSTANCE, WebViewClientRelease::release, null, composer, 0, 0);
            composer.endMovableGroup();
        } else {
            composer.startReplaceGroup(-1706468132);
            MaterialText.text(LocalizedStringsKt.getAppString(offlineTitle), null, composer);
            MaterialText.text(LocalizedStringsKt.getAppString(offlineText), null, composer);
            composer.endReplaceGroup();
        }
    }
}
