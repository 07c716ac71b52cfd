/*
 * Wraps a WebView in a WebViewWrapper built from the provider's WebView object.
 */
package unnamed;

import android.net.Uri;
import android.webkit.WebView;

import java.util.WeakHashMap;

public abstract class WebViewCompat {
    public static final WeakHashMap wrapperCache;

    static {
        Uri.parse("*");
        Uri.parse("");
        wrapperCache = new WeakHashMap();
    }

    /**
     * When WRAPPER_FEATURE is supported, each WebView keeps one cached wrapper, held weakly so the
     * entry can go once the WebView is unreachable. Otherwise every call builds a fresh wrapper.
     */
    public static WebViewWrapper wrapWebView(final WebView webView) {
        if (WebViewFeatureSet.WRAPPER_FEATURE.isSupported()) {
            WebViewWrapper wrapper = (WebViewWrapper) wrapperCache.get(webView);
            if (wrapper == null) {
                wrapper = new WebViewWrapper(WebViewProviderHolder.provider.createWebView(webView));
                wrapperCache.put(webView, wrapper);
            }
            return wrapper;
        } else {
            return new WebViewWrapper(WebViewProviderHolder.provider.createWebView(webView));
        }
    }
}
