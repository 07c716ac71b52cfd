package unnamed;

import android.content.Context;
import android.net.Uri;

/**
 * The Desktop page (settings route Desktop): the first commit's desktop page (ScreenContentLambda3 variant 0, whose
 * constructor call is lost with the route switch) under the top bar. With a gateway connected it shows the gateway's
 * <base>/focus/desktop in the gateway web view (GatewayWebViewFactory, the one the Dashboard shows, in the place of the
 * web panel, WebPanels.webPanel, that is in no file); else it says that a connected gateway is needed. The session id
 * variant 0 appends as /session/<id> came from the lost caller, so the address here has none.
 */
public final class DesktopPage {
    private DesktopPage() {
    }

    public static void content(NodeViewModel viewModel, Composer composer, int changed) {
        composer.startReplaceGroup(-1943871520);
        Object remembered = composer.rememberedValue();
        if (remembered == ComposerKeys.EMPTY) {
            remembered = new Counter(0);
            composer.updateRememberedValue(remembered);
        }
        Counter counter = (Counter) remembered;
        ChatRepository repository = viewModel.activeSessionState.getValue();
        boolean connected = Boolean.TRUE.equals(StateUtils.collectAsState(viewModel.isGatewayConnected(), composer).getValue());
        Object generation = StateUtils.collectAsState(viewModel.getConnectGeneration(), composer).getValue();
        AgentInfo connection = repository == null || !connected ? null : ShareLinksKt.agentInfo(repository);
        if (connection != null) {
            Context context = (Context) composer.consume(CompositionLocals.LocalContext);
            boolean darkMode = Boolean.TRUE.equals(composer.consume(ThemeLocals.isDark));
            composer.startMovableGroup(-1943871521, java.util.Arrays.asList(counter.getIntValue(), generation, connection));
            // Builds <base>/focus/desktop without query or fragment, as variant 0 does.
            String desktopUrl = Uri.parse(StringUtils.trimEnd(connection.baseUrl, '/')).buildUpon().clearQuery().fragment(null)
                    .appendPath("focus").appendPath("desktop").build().toString();
            GatewayWebViewFactory factory = new GatewayWebViewFactory(context, darkMode, connection, desktopUrl, counter);
            AndroidViews.androidView(factory::invoke, ModifierRoot.INSTANCE, WebViewClientRelease::release, null, composer, 0, 0);
            composer.endMovableGroup();
        } else {
            composer.startReplaceGroup(-1943871522);
            MaterialText.text(LocalizedStringsKt.getAppString("Desktop needs a connected gateway"), null, composer);
            MaterialText.text(LocalizedStringsKt.getAppString("Connect to your gateway to view a machine screen."), null, composer);
            composer.endReplaceGroup();
        }
        composer.endReplaceGroup();
    }
}
