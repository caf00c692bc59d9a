/*
 * Reports the algorithmic darkening feature as supported from API level 33, and below API 29 it
 * additionally requires that the current WebView package has a leading version number that meets a
 * minimum.
 */
package unnamed;

import android.content.pm.PackageInfo;
import android.os.Build;
import android.webkit.WebView;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class AlgorithmicDarkeningFeature extends Feature {
    public final Pattern versionPattern = Pattern.compile("\\A\\d+");

    public AlgorithmicDarkeningFeature() {
        super("ALGORITHMIC_DARKENING", "ALGORITHMIC_DARKENING");
    }

    @Override
    public final boolean isSupported() {
        return Build.VERSION.SDK_INT >= 33;
    }

    @Override
    public final boolean isEnabledForWebView() {
        boolean prev = super.isEnabledForWebView();
        if (!prev) { return false; }
        // Before Android 10 the installed WebView needs major version 105 or later
        if (Build.VERSION.SDK_INT < 29) {
            int level = WebViewSupport.level;
            PackageInfo info = WebView.getCurrentWebViewPackage();
            if (info == null) return false;
            Matcher matcher = this.versionPattern.matcher(info.versionName);
            // The \A anchor limits the match to the leading digits, so "105.0.1" parses to 105 and
            // passes. A null package or a name with no leading digits gives false.
            return matcher.find() && Integer.parseInt(info.versionName.substring(matcher.start(), matcher.end())) >= 105;
        }
        return prev;
    }
}
