package unnamed;

/** Written from its caller (ReferenceScreenContent): jsoup's QueryParser.parse(query) under its shrunk name, as an s12 over eu1 elements. */
public final class qz5 {
    private qz5() {
    }

    public static s12 y(String query) {
        org.jsoup.select.Evaluator evaluator = org.jsoup.select.QueryParser.parse(query);
        return new s12() {
            @Override
            public boolean handlePair(eu1 root, eu1 element) {
                return evaluator.matches(root.element, element.element);
            }
        };
    }
}
