package unnamed;

import android.content.pm.PackageInfo;

/** Written from its caller (WebViewFeatureFlag): PackageInfoCompat.getLongVersionCode (API 28+). */
public final class PackageInfoHelper {
    private PackageInfoHelper() {
    }

    public static long getLongVersionCode(PackageInfo info) {
        return info.getLongVersionCode();
    }
}
