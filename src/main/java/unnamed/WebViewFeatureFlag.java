/*
 * Feature flag whose support check depends on mode. Mode 0 needs base support and an installed
 * WebView package that is new enough. Mode 1 needs base support and the MULTI_PROCESS feature,
 * then reports whether multi-process is enabled. Any other mode needs MULTI_PROFILE plus base
 * support.
 */
package unnamed;

import android.content.pm.PackageInfo;
import android.os.Build;
import android.webkit.WebView;

public final class WebViewFeatureFlag extends FeatureFlag {
    public final int mode;

    public WebViewFeatureFlag(String str, String name, int i) {
        super(str, name, 2);
        this.mode = i;
    }

    @Override
    public final boolean isSupported() {
        switch (this.mode) {
            case 0:
                if (super.isSupported()) {
                    int i = WebViewStartup.marker;
                    PackageInfo currentWebViewPackage = WebView.getCurrentWebViewPackage();
                    // Requires a WebView package at or above this version code.
                    if (currentWebViewPackage != null && (Build.VERSION.SDK_INT >= 28 ? PackageInfoHelper.getLongVersionCode(currentWebViewPackage) : (long) currentWebViewPackage.versionCode) >= 636700000) {
                        return true;
                    }
                }
                return false;
            case 1:
                if (!super.isSupported() || !ReaderUtils2.hasFeature("MULTI_PROCESS")) {
                    return false;
                }
                int i2 = WebViewStartup.marker;
                if (WebViewFeatureRegistry.requiredFeature.isSupported()) {
                    return WebViewGlue.factory.getStatics().isMultiProcessEnabled();
                }
                // If the required feature is unsupported after MULTI_PROCESS has passed, this
                // throws rather than returning false.
                throw WebViewFeatureRegistry.unsupportedException();
            default:
                return ReaderUtils2.hasFeature("MULTI_PROFILE") && super.isSupported();
        }
    }
}
