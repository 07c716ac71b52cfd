package unnamed;

import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * The client of the gateway web UI's WebView (GatewayWebViewFactory). destroyed marks a WebView
 * already torn down (TaskHandler's kind 12 releases it once).
 */
public final class WebViewClientImpl extends WebViewClient {
    public final ClientCallbacks callbacks;
    public boolean destroyed;

    public WebViewClientImpl(AgentInfo info, ClientCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    /** A dead renderer leaves the WebView unusable: it is torn down and the host asked for a new one. */
    @Override
    public boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {
        if (!destroyed) {
            destroyed = true;
            view.stopLoading();
            view.destroy();
        }
        callbacks.run();
        // Handled: the app process is not killed with the renderer.
        return true;
    }
}
