/*
 * Routes a WebView's page, crash, navigation and resource events for one host WebView. A load
 * counts as ready only when the host's own view finishes the home URL; a render-process crash
 * resets the host and reports CRASHED to the callbacks that were set before the reset. Main-frame
 * navigation is held to the home URL. Resource requests are answered only for paths under
 * /assets/mermaid/ with no ".." segment, by the first matching entry in host.loader.handlers,
 * which opens the file from the app's assets; all other requests get AssetUtils.emptyResponse().
 */
package unnamed;

import android.content.res.AssetManager;
import android.net.Uri;
import android.util.Log;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.GZIPInputStream;

public final class AssetWebViewClient extends WebViewClient {
  public final WebViewHost host;

  public AssetWebViewClient(WebViewHost host) {
    this.host = host;
  }

  @Override
  public void onPageFinished(WebView view, String url) {
    // Events from other WebViews and from pages other than the home URL are ignored, so pageLoaded
    // is set only by the host's own home page, and it is set before onPageReady so that callback
    // already sees it.
    if (view != host.webView) return;
    if (!Equality.equal(url, host.homeUrl)) return;
    host.pageLoaded = true;
    host.onPageReady();
  }

  @Override
  public boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {
    if (view == host.webView) {
      // The callbacks are read before reset so the crash event goes to those that were current
      // when the process died, whatever reset does to the field.
      RenderCallbacks previousCallbacks = host.callbacks;
      host.reset();
      RenderCallbacks callback = previousCallbacks;
      if (callback != null) {
        callback.events.dispatch(RenderEvent.CRASHED);
      }
    }
    // Returning true tells WebView the crash was handled, so the app process is kept alive even
    // when the crashed view is not the host's.
    return true;
  }

  @Override
  public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
    boolean isMainFrame = request != null && request.isForMainFrame();
    // True cancels the load: any main-frame navigation to a URL other than homeUrl is blocked,
    // while subframe requests and a null request go through.
    return isMainFrame && !Equality.equal(request.getUrl().toString(), host.homeUrl);
  }

  @Override
  public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
    // Serves bundled files under /assets/mermaid/ through the registered asset path handlers.
    if (request == null) return AssetUtils.emptyResponse();
    Uri uri = request.getUrl();
    if (uri == null) return AssetUtils.emptyResponse();
    if (!AssetUtils.isAssetUri(uri)) return AssetUtils.emptyResponse();

    // Restrict to assets/mermaid.
    String path = uri.getPath();
    if (path == null) path = "";
    AssetKind kind = AssetKind.Mermaid;
    if (!ComparisonUtil.startsWith(path, "/assets/mermaid/", false)) return AssetUtils.emptyResponse();

    // Basic path sanitization: deny requests with ".." segments.
    List<String> segments = uri.getPathSegments();
    // A path such as /assets/mermaid/../x is turned away here, before any handler can open a file
    // outside the mermaid folder.
    if (!segments.isEmpty()) {
      for (String seg : segments) {
        if (Equality.equal(seg, "..")) return AssetUtils.emptyResponse();
      }
    }

    // Map to WebViewAssetLoader-like handlers
    ArrayList<AssetPathEntry> handlers = host.loader.handlers;
    int idx = 0;
    int size = handlers.size();
    while (idx < size) {
      AssetPathEntry entry = handlers.get(idx++);
      AssetPathEntry entryValue = entry;
      AssetHandler handler = null;
      String prefix = entryValue.prefix;
      // An entry matches only for an https URI on the fixed asset authority whose path starts with
      // the entry's prefix; any other scheme, host or path leaves handler null and the loop tries
      // the next entry.
      if (uri.getScheme().equals("http")
          || (!uri.getScheme().equals("http") && !uri.getScheme().equals("https"))
          || !uri.getAuthority().equals("appassets.androidplatform.net")
          || !uri.getPath().startsWith(prefix)) {
        handler = null;
      } else {
        handler = entryValue.handler;
      }

      if (handler == null) continue;
      // With prefix "/assets/" and path "/assets/mermaid/a.js" the suffix is "mermaid/a.js"; with
      // prefix "/assets" it is "/mermaid/a.js", and the leading slash is dropped below.
      String suffix = uri.getPath().replaceFirst(prefix, "");
      try {
        FontCache cache = handler.cache;
        String relPath = suffix;
        if (relPath.length() > 1 && relPath.charAt(0) == '/') {
          relPath = relPath.substring(1);
        }
        InputStream stream = cache.context.getAssets().open(relPath, AssetManager.ACCESS_STREAMING);
        // .svgz files are stored gzip-compressed, so they are unpacked on the fly; the MIME type
        // is taken from the suffix, not from the unpacked content.
        if (relPath.endsWith(".svgz")) {
          stream = new GZIPInputStream(stream);
        }
        String mime = FontCache.mimeType(suffix);
        return new WebResourceResponse(mime, null, HttpURLConnection.HTTP_OK, "OK", CacheHeaders.CACHE_CONTROL_HEADERS, stream);
      } catch (IOException e) {
        Log.e("WebViewAssetLoader", "Error opening asset path: " + suffix, e);
        // A missing or unreadable asset gives a response with no MIME type, encoding or body
        // rather than falling through to later handlers.
        return new WebResourceResponse(null, null, null);
      }
    }
    return AssetUtils.emptyResponse();
  }
}
