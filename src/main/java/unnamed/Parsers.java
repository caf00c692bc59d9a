package unnamed;

/** Written from its callers (EpubImporter): the jsoup HTML parser used for chapter documents. */
public final class Parsers {
    private Parsers() {
    }

    public static org.jsoup.parser.Parser htmlParser() {
        return org.jsoup.parser.Parser.htmlParser();
    }
}
