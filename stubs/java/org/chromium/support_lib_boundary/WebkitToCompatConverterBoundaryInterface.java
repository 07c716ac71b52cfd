// Stand-in for androidx.webkit's boundary interface WebkitToCompatConverterBoundaryInterface (not served offline): the contract a WebView provider
// implements; without a provider none is implemented and androidx.webkit reports the feature unsupported.
package org.chromium.support_lib_boundary;

import android.webkit.WebSettings;
import java.lang.reflect.InvocationHandler;

public interface WebkitToCompatConverterBoundaryInterface {
    InvocationHandler convertSettings(WebSettings settings);
}
