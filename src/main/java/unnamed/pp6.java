package unnamed;

import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface;

/** Written from its implementer (CompatApi; androidx.webkit's WebViewProviderFactory): the WebView APK's entry points and features. */
public interface pp6 {
    String[] g();

    StaticsBoundaryInterface getStatics();

    WebkitToCompatConverterBoundaryInterface getWebkitToCompatConverter();
}
