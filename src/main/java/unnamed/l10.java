package unnamed;

/** Written from its caller (NumberingIterator mode 1): one attribute, its key and value and the attributes it belongs to (jsoup's Attribute). */
public final class l10 {
    public final String key;
    public final String value;
    public final e20 parent;

    public l10(String key, String value, e20 parent) {
        this.key = key.trim();
        this.value = value;
        this.parent = parent;
    }
}
