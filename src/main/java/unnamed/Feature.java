package unnamed;

/**
 * Written from its subclass (AlgorithmicDarkeningFeature): androidx.webkit's ApiFeature with its
 * framework check left to the subclass; isEnabledForWebView is the installed WebView's support
 * through the glue, which the app does not carry.
 */
public class Feature extends FeatureEntry {
    public Feature(String publicName, String internalName) {
        super(publicName, internalName);
    }

    @Override
    public boolean a() {
        return false;
    }

    public boolean isEnabledForWebView() {
        return b();
    }

    @Override
    public boolean isSupported() {
        return a() || isEnabledForWebView();
    }
}
