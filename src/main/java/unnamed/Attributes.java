package unnamed;

/** Stand-in written from its callers (LivingReferenceHtml): live view of an Element's attributes (jsoup Attributes). */
public final class Attributes {
    public final org.jsoup.nodes.Attributes attributes;

    public Attributes(org.jsoup.nodes.Attributes attributes) {
        this.attributes = attributes;
    }

    /** The value of key, or "" when it is absent. */
    public String get(String key) {
        return attributes.get(key);
    }
}
