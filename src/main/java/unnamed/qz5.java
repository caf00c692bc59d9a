package unnamed;

/** Written from its caller (ReferenceScreenContent): jsoup's QueryParser.parse(query) under its shrunk name, as an s12 over JsoupElement elements. */
public final class qz5 {
    private qz5() {
    }

    public static s12 y(String query) {
        org.jsoup.select.Evaluator evaluator = org.jsoup.select.QueryParser.parse(query);
        return new s12() {
            @Override
            public boolean handlePair(JsoupElement root, JsoupElement element) {
                return evaluator.matches(root.element, element.element);
            }
        };
    }
}
