package unnamed;

import java.util.HashSet;
import java.util.Set;

/**
 * Written from its callers (androidx.webkit's ApiFeature): a WebView feature by its public name.
 * Every feature made is kept in {@link #c}, which ReaderUtils2.hasFeature searches by name.
 */
public abstract class FeatureEntry {
    public static final Set<FeatureEntry> c = new HashSet<>();
    /** The public name, as WebViewFeature's constants spell it. */
    public final String a;
    /** The name the WebView package lists the feature under. */
    public final String internalName;

    protected FeatureEntry(String publicName, String internalName) {
        this.a = publicName;
        this.internalName = internalName;
        c.add(this);
    }

    /** Supported by the framework's own WebView API on this device. */
    public abstract boolean a();

    /**
     * Supported by the installed WebView package through the support library's glue. The app
     * carries no such glue, so only the framework's support counts.
     */
    public boolean b() {
        return false;
    }

    public boolean isSupported() {
        return a() || b();
    }
}
