package unnamed;

/** Written from its callers (HasSelector; ReferenceScreenContent resets one with e): jsoup's Evaluator under its shrunk name, over eu1 elements. */
public abstract class s12 {
    /** The relative cost of a test, 5 unless a subclass says otherwise. */
    public int getPriority() {
        return 5;
    }

    public abstract boolean handlePair(eu1 root, eu1 element);

    /** Elements are tested with handlePair; any other node never matches. */
    public final boolean dispatch(eu1 root, HtmlNode node) {
        return node instanceof eu1 && handlePair(root, (eu1) node);
    }

    /** Clears what the test remembers between documents (jsoup's reset). */
    public void e() {
    }
}
