package unnamed;

/**
 * Written from its caller (WebViewFeatureFlag): androidx.webkit's WebViewGlueCommunicator. The app
 * carries no WebView glue, so the factory is the library's IncompatibleApkWebViewProviderFactory:
 * every call through it is unsupported.
 */
public final class WebViewGlue {
    private WebViewGlue() {
    }

    public static final Factory factory = new Factory();

    /** The same factory, under the name WebkitConverters reads it by. */
    public static final Factory providerFactory = factory;

    public static final class Factory {
        public Statics getStatics() {
            throw WebViewFeatureRegistry.unsupportedException();
        }

        public Object getWebkitToCompatConverter() {
            throw WebViewFeatureRegistry.unsupportedException();
        }
    }

    public static final class Statics {
        public boolean isMultiProcessEnabled() {
            throw WebViewFeatureRegistry.unsupportedException();
        }
    }
}
