package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.net.Uri;
import android.view.ContextThemeWrapper;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;

import java.util.LinkedHashMap;
import java.util.Set;
import java.util.WeakHashMap;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;

import org.chromium.support_lib_boundary.ScriptHandlerBoundaryInterface;
import org.chromium.support_lib_boundary.WebSettingsBoundaryInterface;
import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface;

/**
 * Builds the WebView of the gateway's own web UI (moved unchanged from SettingsActionFunction's
 * kind 3): second holds the Context and first holds the page URL; invoked with the host's Context.
 */
public final class GatewayWebViewFactory implements Callback3 {
    public final Object first;
    public final boolean flag;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public GatewayWebViewFactory(Context context, boolean flag, AgentInfo info, String pageUrl, Counter counter) {
        this.second = context;
        this.flag = flag;
        this.third = info;
        this.first = pageUrl;
        this.fourth = counter;
    }

    @Override
    public final Object invoke(Object arg) {
        Context context = (Context) this.second;
        boolean darkMode = this.flag;
        AgentInfo info = (AgentInfo) this.third;
        String gatewayUrl = info.gatewayUrl;
        String pageUrl = (String) this.first;
        Counter counter = (Counter) this.fourth;
        Context hostContext = (Context) arg;
        Configuration origConfig = context.getResources().getConfiguration();
        Configuration overrideConfig = new Configuration(origConfig);
        int uiMode = darkMode ? 32 : 16;
        // Clears the night bits (UI_MODE_NIGHT_MASK, 48) and sets 32 for night or 16 for
        // day. The WebView then follows darkMode instead of the system setting.
        overrideConfig.uiMode = (overrideConfig.uiMode & ~48) | uiMode;
        Context themed = context.createConfigurationContext(overrideConfig);
        ContextThemeWrapper themeWrapper = new ContextThemeWrapper(themed, 2131952505);
        WebView wv = new WebView((Context) themeWrapper);
        // -1 is MATCH_PARENT for both width and height.
        wv.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        WebSettings ws = wv.getSettings();
        ws.setAllowContentAccess(false);
        ws.setAllowFileAccess(false);
        ws.setAllowFileAccessFromFileURLs(false);
        ws.setAllowUniversalAccessFromFileURLs(false);
        ws.setSafeBrowsingEnabled(true);
        ws.setJavaScriptEnabled(true);
        ws.setDomStorageEnabled(true);
        // 2 is MIXED_CONTENT_COMPATIBILITY_MODE.
        ws.setMixedContentMode(2);
        ws.setBuiltInZoomControls(false);
        ws.setDisplayZoomControls(false);
        ws.setSupportZoom(false);
        // If the feature is reported as supported but this WebView build lacks it, the
        // code throws instead of going on without it.
        if (WebFeatures.isSupported("ALGORITHMIC_DARKENING")) {
            if (WebFeatures.algorithmicDarkening.isSupportedByWebView()) {
                ((WebSettingsBoundaryInterface) BoundaryCasts.cast(WebSettingsBoundaryInterface.class,
                        ((WebkitToCompatConverterBoundaryInterface) WebViewGlue.INSTANCE.converter).convertSettings(ws)))
                        .setAlgorithmicDarkeningAllowed(false);
            } else {
                throw WebFeatures.unsupported();
            }
        }
        // 2 is OVER_SCROLL_NEVER.
        wv.setOverScrollMode(2);
        ClientCallbacks clients = new ClientCallbacks(counter, (byte) 0);
        WebViewClientImpl client = new WebViewClientImpl(info, clients);
        String token = info.token;
        wv.setWebViewClient(client);
        String password = info.password;
        // The auth script is set up only when there is a token or a password to hand over.
        if (token != null || password != null) {
            if (WebFeatures.isSupported("DOCUMENT_START_SCRIPT")) {
                Uri uri = Uri.parse(gatewayUrl);
                String originRule;
                String scheme = uri.getScheme();
                if (scheme == null) {
                    originRule = null;
                } else {
                    String host = uri.getHost();
                    if (host == null) {
                        originRule = null;
                    } else {
                        // A bare IPv6 host has to be bracketed, or its colons would read
                        // as a port separator.
                        if (host.contains(":") && !host.startsWith("[")) {
                            host = "[" + host + "]";
                        }
                        int port = uri.getPort();
                        String portSuffix = port == -1 ? "" : ":" + port;
                        originRule = scheme + "://" + host + portSuffix;
                    }
                }
                // Without a usable origin the script is never installed, but the page
                // still loads.
                if (originRule != null) {
                    // Swap the first "http" for "ws"
                    String socketUrl = gatewayUrl;
                    int idx = CharSequences.indexOf((CharSequence) gatewayUrl, "http", 0, false, 2);
                    // "http" becomes "ws" and "https" becomes "wss". If "http" is not
                    // found, the URL is kept unchanged.
                    if (idx >= 0) {
                        int httpLen = "http".length();
                        socketUrl = CharSequences.replaceRange((CharSequence) gatewayUrl, idx, idx + httpLen, "ws").toString();
                    }

                    LinkedHashMap entries = new LinkedHashMap<>();
                    JsonElement urlElem = (JsonElement) entries.put("gatewayUrl", JsonElementKt.JsonPrimitive(socketUrl));
                    // Only credentials that are present are added to the JSON object.
                    if (token != null) {
                        JsonElement tokElem = (JsonElement) entries.put("token", JsonElementKt.JsonPrimitive(token));
                    }
                    if (password != null) {
                        JsonElement pwElem = (JsonElement) entries.put("password", JsonElementKt.JsonPrimitive(password));
                    }
                    JsonObject jsonObj = new JsonObject(entries);

                    String json = jsonObj.toString();
                    // The credentials go on a window property as plain JSON before any
                    // page script runs. An exception from defineProperty is swallowed so
                    // the page still loads.
                    String js = kotlin.text.StringsKt.trimIndent(
                        "\n    (() => {\n" +
                        "      try {\n" +
                        "        Object.defineProperty(window, \"__OPENCLAW_NATIVE_CONTROL_AUTH__\", {\n" +
                        "          value: " + json + ",\n" +
                        "          configurable: true,\n" +
                        "        });\n" +
                        "      } catch (e) {}\n" +
                        "    })();\n    "
                    );
                    // The script runs only on documents from this one origin.
                    Set set = kotlin.collections.SetsKt.setOf(originRule);
                    WeakHashMap adapterCache = WebViewAdapters.cache;
                    if (!WebFeatures.documentStartScript.isSupportedByWebView()) {
                        throw WebFeatures.unsupported();
                    }
                    Class<ScriptHandlerBoundaryInterface> handlerType = ScriptHandlerBoundaryInterface.class;
                    WebViewAdapter adapter = WebViewAdapters.forWebView(wv);
                    String[] rules = (String[]) set.toArray(new String[0]);
                    ScriptHandlerBoundaryInterface handler = (ScriptHandlerBoundaryInterface) BoundaryCasts.cast(handlerType,
                            adapter.boundary.addDocumentStartJavaScript(js, rules));
                }
            }
        }
        // Loaded last, so the client and the document-start script are in place before the
        // first request.
        wv.loadUrl(pageUrl);
        return wv;
    }
}
