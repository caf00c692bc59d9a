package unnamed;

/** Written from its caller (ReferenceScreenContent, the preview's first paragraph): jsoup's Document under its shrunk name, over a real jsoup document. */
public final class ap1 {
    public final org.jsoup.nodes.Document document;
    /** The document as the root element the evaluators test against. */
    public final JsoupElement root;

    public ap1(org.jsoup.nodes.Document document) {
        this.document = document;
        this.root = JsoupElement.of(document);
    }
}
