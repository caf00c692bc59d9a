package unnamed;

/**
 * Written from its callers (androidx.webkit's WebViewFeatureInternal): the features the app asks
 * for by name. Reading {@link #a} makes them, which registers them in FeatureEntry.c.
 */
public final class FeatureRegistry {
    public static final FeatureFlag a = new FeatureFlag("VISUAL_STATE_CALLBACK", "VISUAL_STATE_CALLBACK", 0);

    private FeatureRegistry() {
    }
}
