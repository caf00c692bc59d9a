package unnamed;

/** Written from its caller (AlgorithmicDarkeningFeature): the level WebView support is read at, the device's API level. */
public final class WebViewSupport {
    private WebViewSupport() {
    }

    public static int level = android.os.Build.VERSION.SDK_INT;
}
