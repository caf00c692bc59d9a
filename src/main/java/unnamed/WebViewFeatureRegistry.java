package unnamed;

/** Written from its caller (WebViewFeatureFlag): androidx.webkit's WebViewFeatureInternal, the feature a multi-process query needs, and the error for an unsupported call. */
public final class WebViewFeatureRegistry {
    private WebViewFeatureRegistry() {
    }

    public static final FeatureFlag requiredFeature = new FeatureFlag("MULTI_PROCESS", "MULTI_PROCESS_QUERY", 2);

    public static UnsupportedOperationException unsupportedException() {
        return new UnsupportedOperationException("This method is not supported by the current version of the framework and the current WebView APK");
    }
}
