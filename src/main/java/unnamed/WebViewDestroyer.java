/*
 * Destroys a WebView at most once per instance: it removes the view from a ViewGroup parent if
 * there is one, then calls destroy, and later calls return immediately.
 */
package unnamed;

import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebView;

public final class WebViewDestroyer {
	
	public boolean destroyed;
	
	public final void destroy(WebView webView) {
		if(this.destroyed) return;
		this.destroyed = true;
		ViewParent parent = webView.getParent();
		ViewGroup root = (parent instanceof ViewGroup) ? (ViewGroup) parent : null;
		if(root != null) root.removeView(webView);
		webView.destroy();
	}
	
}
