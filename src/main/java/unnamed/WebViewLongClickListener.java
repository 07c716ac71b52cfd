/*
 * Long-click listener that resolves its action lazily on first use and runs it with the stored web
 * view rather than the clicked view. It always returns true, so the long click counts as consumed.
 */
package unnamed;

import android.view.View;
import android.webkit.WebView;

public final class WebViewLongClickListener implements View.OnLongClickListener {
    public final WebView webView;
    public final LazyValue lazyAction$delegate;

    public WebViewLongClickListener(WebView webView, LazyValue lazyValue) {
        this.webView = webView;
        this.lazyAction$delegate = lazyValue;
    }

    @Override
    public final boolean onLongClick(View view) {
        ((Callback3) this.lazyAction$delegate.getValue()).invoke(this.webView);
        return true;
    }
}
