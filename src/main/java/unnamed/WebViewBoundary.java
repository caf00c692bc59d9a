/*
 * Gives access to the WebView support library's statics object, its supported feature names and
 * its webkit-to-compat converter.
 */
package unnamed;

import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface;

public interface WebViewBoundary {
    StaticsBoundaryInterface getStatics();

    String[] getFeatureNames();

    WebkitToCompatConverterBoundaryInterface getWebkitToCompatConverter();
}
