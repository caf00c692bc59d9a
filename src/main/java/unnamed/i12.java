package unnamed;

import java.util.function.Predicate;

/** Written from its caller (ReferenceScreenContent, kind 1): jsoup's test of an element against an evaluator within a document (Element.is). */
public final class i12 implements Predicate<Object> {
    private final s12 evaluator;
    private final ap1 document;

    public i12(s12 evaluator, ap1 document, int kind) {
        this.evaluator = evaluator;
        this.document = document;
    }

    @Override
    public boolean test(Object element) {
        return evaluator.dispatch(document.root, (HtmlNode) element);
    }
}
