// Stand-in for androidx.webkit's WebViewProviderFactory (the incompatible-device variant ContentLoader implements).
package unnamed;

import android.webkit.WebView;

import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;
import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface;

/**
 * Lacks the service worker, tracing and proxy controller getters of the androidx factory.
 */
public interface WebViewProviderSource {
    WebViewProviderBoundaryInterface createWebView(WebView view);

    WebkitToCompatConverterBoundaryInterface getWebkitToCompatConverter();

    StaticsBoundaryInterface getStatics();

    // the supported features
    String[] getStringArray();
}
