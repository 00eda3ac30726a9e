// Stand-in for the WebView support library's boundary interface WebViewProviderBoundaryInterface (the WebView APK side; none here).
package org.chromium.support_lib_boundary;

public interface WebViewProviderBoundaryInterface {
}
