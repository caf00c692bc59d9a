package unnamed;

/** Written from its callers (HasSelector; ReferenceScreenContent resets one with e): jsoup's Evaluator under its shrunk name, over JsoupElement elements. */
public abstract class s12 {
    /** The relative cost of a test, 5 unless a subclass says otherwise. */
    public int getPriority() {
        return 5;
    }

    public abstract boolean handlePair(JsoupElement root, JsoupElement element);

    /** Elements are tested with handlePair; any other node never matches. */
    public final boolean dispatch(JsoupElement root, HtmlNode node) {
        return node instanceof JsoupElement && handlePair(root, (JsoupElement) node);
    }

    /** Clears what the test remembers between documents (jsoup's reset). */
    public void e() {
    }
}
