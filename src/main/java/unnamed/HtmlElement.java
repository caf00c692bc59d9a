package unnamed;

/** Written from its callers (AttributeSelector, through Selector): the tree's HTML element as the selectors read it. */
public class HtmlElement extends Element {
    public HtmlElement(org.jsoup.nodes.Element element, Document owner) {
        super(element, owner);
    }

    public boolean hasAttr(String key) {
        return element.hasAttr(key);
    }
}
