package unnamed;

/**
 * Written from its callers (QueryObserver kinds 20-23): a name and its value, as the selectors
 * there read them (the name is path-like: kind 20 keeps its last segment).
 */
public final class NameValuePair {
    public final String name;
    public final String value;

    public NameValuePair(String name, String value) {
        this.name = name;
        this.value = value;
    }
}
