package unnamed;

/** Written from its caller (WebViewFeatureFlag): androidx.webkit's startup marker, read before a check so the glue's statics are set up; the app has no glue, so it marks nothing. */
public final class WebViewStartup {
    private WebViewStartup() {
    }

    public static int marker;
}
