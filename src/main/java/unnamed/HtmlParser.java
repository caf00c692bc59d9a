package unnamed;

/** Stand-in written from its callers (LivingReferenceHtml): parses HTML with jsoup into the tree's Document. */
public final class HtmlParser {
    private HtmlParser() {
    }

    /** A parser for XML documents (jsoup's XML parser), for ReaderHelpers.parseDocumentLocked. */
    public static org.jsoup.parser.Parser xmlParser() {
        return org.jsoup.parser.Parser.xmlParser();
    }

    /** Parses a whole HTML document; relative links resolve against baseUri. */
    public static Document parse(String html, String baseUri) {
        return new Document(org.jsoup.Jsoup.parse(html, baseUri));
    }

    /** Parses a body fragment; relative links resolve against baseUri. */
    public static Document parseFragment(String html, String baseUri) {
        return new Document(org.jsoup.Jsoup.parseBodyFragment(html, baseUri));
    }
}
