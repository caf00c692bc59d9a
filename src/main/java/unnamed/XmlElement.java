package unnamed;

import java.util.ArrayList;

/**
 * Stand-in written from its callers (EpubImporter): an element of a parsed XML or XHTML document
 * (jsoup Element), read by name, attributes, text, parent and descendants.
 */
public final class XmlElement extends Element implements XmlNode {
    /** The parent element, or null at the top. */
    public final XmlElement parentElement;

    public XmlElement(org.jsoup.nodes.Element element, Document owner) {
        super(element, owner);
        org.jsoup.nodes.Element parent = element.parent();
        this.parentElement = parent == null ? null : new XmlElement(parent, owner);
    }

    /** The element's name as written, prefix included (such as "dc:title"). */
    public String nodeName() {
        return element.nodeName();
    }

    /** The combined, whitespace-normalized text of this element and its descendants. */
    public String text() {
        return element.text();
    }

    /** This element and all its descendants, in document order. */
    public ArrayList<XmlElement> allElements() {
        ArrayList<XmlElement> all = new ArrayList<>();
        for (org.jsoup.nodes.Element e : element.getAllElements()) {
            all.add(new XmlElement(e, owner));
        }
        return all;
    }

    @Override
    public ArrayList<Element> select(String cssQuery) {
        ArrayList<Element> found = new ArrayList<>();
        for (org.jsoup.nodes.Element e : element.select(cssQuery)) {
            found.add(new XmlElement(e, owner));
        }
        return found;
    }
}
