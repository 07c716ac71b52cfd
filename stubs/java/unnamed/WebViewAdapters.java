// Stand-in for androidx.webkit WebViewCompat's provider lookup (renamed): one adapter onto the glue's provider per WebView, kept while the WebView lives.
package unnamed;

import android.webkit.WebView;

import java.util.WeakHashMap;

public final class WebViewAdapters {
    public static final WeakHashMap cache = new WeakHashMap();

    private WebViewAdapters() {
    }

    public static WebViewAdapter forWebView(WebView webView) {
        WebViewAdapter adapter = (WebViewAdapter) cache.get(webView);
        if (adapter == null) {
            adapter = new WebViewAdapter(WebViewGlue.INSTANCE.createWebView(webView));
            cache.put(webView, adapter);
        }
        return adapter;
    }
}
