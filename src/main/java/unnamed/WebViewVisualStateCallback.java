/*
 * Callback handed to WebView.postVisualStateCallback for one tab and frame. When WebView reports
 * completion, the work is not done inline; a VisualStateCompleteTask carrying the WebView, host,
 * ids, listener and request id is posted to the host's handler, so it runs on that handler's
 * thread.
 */
package unnamed;

import android.webkit.WebView;

public final class WebViewVisualStateCallback extends android.webkit.WebView.VisualStateCallback {
    public final Integer frameId;
    public final WebViewHost owner;
    public final VisualStateListener listener;
    public final Integer tabId;
    public final WebView webView;

    public WebViewVisualStateCallback(WebViewHost owner, WebView webView, Integer tabId, Integer frameId, VisualStateListener visualStateListener) {
        super();
        this.owner = owner;
        this.webView = webView;
        this.tabId = tabId;
        this.frameId = frameId;
        this.listener = visualStateListener;
    }

    @Override
    public final void onComplete(long requestId) {
        final WebViewHost owner = this.owner;
        // The request id from WebView is passed along so the task can match it to the request that
        // posted this callback.
        owner.handler.post(new VisualStateCompleteTask(this.webView, owner, this, requestId, this.tabId, this.frameId, this.listener));
    }
}
