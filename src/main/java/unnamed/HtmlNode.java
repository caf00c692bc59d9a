package unnamed;

/**
 * Written from its callers (HasSelector, its node iterator aw4; NodeTreeWalker): jsoup's Node under the shrunk names:
 * L(), its parent; for the walker, element (the parent element it was reached from, jsoup's parentNode field),
 * indexInParent (siblingIndex), parentNode() (the next sibling: jsoup's nextSibling) and its children.
 */
public abstract class HtmlNode {
    public Element element;

    public abstract HtmlNode L();

    public int indexInParent() {
        return element == null ? 0 : element.children.indexOf(this);
    }

    /** The next sibling under the same parent, null after the last (or without a parent). */
    public HtmlNode parentNode() {
        if (element == null) {
            return null;
        }
        int next = indexInParent() + 1;
        return next < element.children.size() ? element.childAt(next) : null;
    }

    /** A leaf has no children. */
    public int childCount() {
        return 0;
    }

    public HtmlNode childAt(int index) {
        throw new IndexOutOfBoundsException("Node has no children: " + index);
    }
}
