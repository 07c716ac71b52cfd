// Stand-in for androidx.webkit WebViewGlueCommunicator (renamed): the WebView APK's support-library glue; the framework WebView here ships none, so it lists no features and its calls throw.
package unnamed;

import android.webkit.WebView;

import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;
import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface;

public final class WebViewGlue {
    public static final WebViewGlue INSTANCE = new WebViewGlue();

    /** The feature names the glue offers. */
    public final String[] features = new String[0];

    public final WebkitToCompatConverterBoundaryInterface converter = settings -> {
        throw WebFeatures.unsupported();
    };

    private WebViewGlue() {
    }

    public WebViewProviderBoundaryInterface createWebView(WebView webView) {
        throw WebFeatures.unsupported();
    }
}
