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

    /** A new element of the tag at the base URI with the attributes (jsoup's Element(tag, baseUri, attributes)). */
    protected DispatchKey(TagDescriptor tag, String baseUri, e20 attributes) {
        this(newElement(tag, baseUri, attributes));
    }

    private static org.jsoup.nodes.Element newElement(TagDescriptor tag, String baseUri, e20 attributes) {
        org.jsoup.nodes.Element element = new org.jsoup.nodes.Element(tag.tag, baseUri);
        for (int i = 0; attributes != null && i < attributes.l; i++) {
            if (!e20.s(attributes.m[i])) {
                Object value = attributes.n[i];
                element.attr(attributes.m[i], value == null ? null : value.toString());
            }
        }
        return element;
    }

    /** Writes the start tag with its attributes (jsoup's outerHtmlHead). */
    public void prepare(MarkupWriter out, zo1 settings) {
        out.append("<").append(element.tagName()).append(element.attributes().html()).append(">");
    }

    /** Writes the end tag, which an empty (void) tag has none of (jsoup's outerHtmlTail). */
    public void finish(MarkupWriter out, zo1 settings) {
        if (!element.tag().isEmpty()) {
            out.append("</").append(element.tagName()).append(">");
        }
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
    public ArrayList<? extends DispatchKey> select(String cssQuery) {
        org.jsoup.nodes.Document document = element.ownerDocument();
        Document owner = new Document(document != null ? document : new org.jsoup.nodes.Document(element.baseUri()));
        ArrayList<Element> found = new ArrayList<>();
        for (org.jsoup.nodes.Element e : element.select(cssQuery)) {
            found.add(new Element(e, owner));
        }
        return found;
    }

    @Override
    public void remove() {
        element.remove();
    }
}
