package unnamed;

/** Written from its callers (EpubImporter): parses a chapter with the given jsoup parser; returns the document element. */
public final class HtmlParsing {
    private HtmlParsing() {
    }

    public static XmlElement parse(String html, org.jsoup.parser.Parser parser) {
        org.jsoup.nodes.Document document = parser.parseInput(html, "");
        return new XmlElement(document, new Document(document));
    }
}
