package unnamed;

import java.util.List;
import java.util.Map;

/**
 * Written from its caller (ArticleTransform's XML reader, where the first commit names it
 * ElementNode; that name is the CSS matcher's): an XML element, its language (xml:lang, inherited),
 * its attributes by namespace URI then local name, and its children (ParsedElement and XmlText).
 */
public final class ParsedElement {
    public final String name;
    public final String namespace;
    public final String lang;
    public final Map attributes;
    public final List children;

    public ParsedElement(String name, String namespace, String lang, Map attributes, List children) {
        this.name = name;
        this.namespace = namespace;
        this.lang = lang;
        this.attributes = attributes;
        this.children = children;
    }
}
