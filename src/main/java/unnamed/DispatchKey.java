package unnamed;

import java.util.ArrayList;

/**
 * Stand-in written from its callers: an HTML element (jsoup Element) backed by a jsoup element;
 * the tree's selector classes and EmbeddedResourceScanner read elements through it.
 */
public abstract class DispatchKey extends DispatchValue {
    public final org.jsoup.nodes.Element element;
    public final TagDescriptor tag;

    protected DispatchKey(org.jsoup.nodes.Element element) {
        this.element = element;
        this.tag = new TagDescriptor(element.tag());
    }

    /** The attribute's value, or "" when it is absent. */
    public String attr(String key) {
        return element.attr(key);
    }

    /** The element's data content, such as the CSS of a style element or the code of a script. */
    public String data() {
        return element.data();
    }

    /** Elements matching the CSS query, in document order. */
    public abstract ArrayList<? extends DispatchKey> select(String cssQuery);

    @Override
    public void remove() {
        element.remove();
    }
}
