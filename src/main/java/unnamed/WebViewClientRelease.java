package unnamed;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/** Releases the gateway web UI's WebView when its host leaves (TaskHandler's case 12, moved unchanged): stopped and destroyed once. */
public final class WebViewClientRelease {
    private WebViewClientRelease() {
    }

    public static Object release(Object obj) {
        Object obj2 = null;
        WebView webView = (WebView) obj;
        webView.getClass();
        WebViewClient webViewClient = webView.getWebViewClient();
        // Only a WebViewClientImpl carries the destroyed flag. Any other client leaves the
        // WebView untouched.
        if (webViewClient instanceof WebViewClientImpl) {
            obj2 = webViewClient;
        }
        WebViewClientImpl webViewClientImpl = (WebViewClientImpl) obj2;
        if (webViewClientImpl != null && !webViewClientImpl.destroyed) {
            // The flag is set first, so a second call on the same WebView does nothing.
            webViewClientImpl.destroyed = true;
            // Loading stops before destroy is called.
            webView.stopLoading();
            webView.destroy();
        }
        return UnitValue.INSTANCE;
    }
}
