// Stand-in for androidx.webkit's boundary interface ProfileStoreBoundaryInterface (not served offline): the contract a WebView provider
// implements; without a provider none is implemented and androidx.webkit reports the feature unsupported.
package org.chromium.support_lib_boundary;


public interface ProfileStoreBoundaryInterface {
}
