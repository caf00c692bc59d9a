package unnamed;

/**
 * Written from its callers (AttributeSelector): a jsoup Evaluator that tests HtmlElements; the tree's elements
 * (Element) are read through HtmlElement.
 */
public abstract class Selector extends DispatchHandler {
    public abstract boolean handlePair(HtmlElement root, HtmlElement element);

    @Override
    public final boolean handlePair(DispatchKey root, DispatchKey element) {
        return handlePair(asHtml(root), asHtml(element));
    }

    private static HtmlElement asHtml(DispatchKey key) {
        if (key instanceof HtmlElement) {
            return (HtmlElement) key;
        }
        Element element = (Element) key;
        return new HtmlElement(element.element, element.owner);
    }
}
