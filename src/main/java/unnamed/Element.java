package unnamed;

import java.util.ArrayList;

/**
 * Stand-in written from its callers (LivingReferenceHtml): an HTML element backed by a jsoup Element.
 * attributes is null while the element has none, as in jsoup.
 */
public class Element extends DispatchKey {
    public final Document owner;
    public Attributes attributes;

    /** The child nodes as wrappers (NodeTreeWalker), made on first need, the same wrapper each time; each knows this as its parent. */
    public final java.util.List<HtmlNode> children = new java.util.AbstractList<HtmlNode>() {
        private final java.util.Map<org.jsoup.nodes.Node, HtmlNode> wrappers = new java.util.IdentityHashMap<>();

        @Override
        public HtmlNode get(int index) {
            org.jsoup.nodes.Node node = element.childNode(index);
            HtmlNode wrapper = wrappers.get(node);
            if (wrapper == null) {
                wrapper = node instanceof org.jsoup.nodes.Element ? new Element((org.jsoup.nodes.Element) node, owner) : new HtmlLeaf(node);
                wrapper.element = Element.this;
                wrappers.put(node, wrapper);
            }
            return wrapper;
        }

        @Override
        public int size() {
            return element.childNodeSize();
        }
    };

    public Element(org.jsoup.nodes.Element element, Document owner) {
        super(element);
        this.owner = owner == null ? (Document) this : owner;
        this.attributes = element.attributesSize() > 0 ? new Attributes(element.attributes()) : null;
    }

    public void setAttr(String key, String value) {
        element.attr(key, value);
        if (attributes == null) {
            attributes = new Attributes(element.attributes());
        }
    }

    public void removeAttr(String key) {
        element.removeAttr(key);
    }

    /** The parent element in the same document; the document itself above the root element. */
    @Override
    public DispatchValue getParent() {
        org.jsoup.nodes.Element parent = element.parent();
        if (parent == null) {
            return null;
        }
        return parent == owner.element ? owner : new Element(parent, owner);
    }

    /** Replaces the children with the text. */
    public void text(String text) {
        element.text(text);
    }

    @Override
    public ArrayList<Element> select(String cssQuery) {
        ArrayList<Element> found = new ArrayList<>();
        for (org.jsoup.nodes.Element e : element.select(cssQuery)) {
            found.add(new Element(e, owner));
        }
        return found;
    }

    /** Inner HTML, written with the owning document's output settings. */
    public String html() {
        owner.document.outputSettings().prettyPrint(owner.outputSettings.prettyPrint);
        return element.html();
    }

    @Override
    public int childCount() {
        return children.size();
    }

    @Override
    public HtmlNode childAt(int index) {
        return children.get(index);
    }
}
