// Stand-in for androidx.webkit's boundary interface WebMessageListenerBoundaryInterface (not served offline): the contract a WebView provider
// implements; without a provider none is implemented and androidx.webkit reports the feature unsupported.
package org.chromium.support_lib_boundary;

import android.net.Uri;
import android.webkit.WebView;
import java.lang.reflect.InvocationHandler;

public interface WebMessageListenerBoundaryInterface extends FeatureFlagHolderBoundaryInterface {
    void onPostMessage(WebView view, InvocationHandler message, Uri sourceOrigin, boolean isMainFrame, InvocationHandler replyProxy);
}
