package unnamed;

/** Stand-in written from its callers (LivingReferenceHtml): an HTML document backed by a jsoup Document. */
public final class Document extends Element {
    /** Output settings read when HTML is written; callers set prettyPrint directly. */
    public static final class OutputSettings {
        public boolean prettyPrint = true;
    }

    public final org.jsoup.nodes.Document document;
    public final OutputSettings outputSettings = new OutputSettings();

    public Document(org.jsoup.nodes.Document document) {
        super(document, null);
        this.document = document;
    }

    public Element body() {
        return new Element(document.body(), this);
    }
}
