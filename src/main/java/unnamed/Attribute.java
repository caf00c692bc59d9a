package unnamed;

/** Written from its caller (ArticleTransform's XML reader): one attribute of an element, with its namespace URI. */
public final class Attribute {
    public final String name;
    public final String namespace;
    public final String value;

    public Attribute(String name, String namespace, String value) {
        this.name = name;
        this.namespace = namespace;
        this.value = value;
    }
}
