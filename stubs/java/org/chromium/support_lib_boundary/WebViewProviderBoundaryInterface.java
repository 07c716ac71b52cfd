// Stand-in for androidx.webkit's boundary interface WebViewProviderBoundaryInterface (not served offline): the contract a WebView provider
// implements; without a provider none is implemented and androidx.webkit reports the feature unsupported.
package org.chromium.support_lib_boundary;

import java.lang.reflect.InvocationHandler;

public interface WebViewProviderBoundaryInterface {
    InvocationHandler addDocumentStartJavaScript(String script, String[] allowedOriginRules);

}
