package unnamed;

/**
 * Written from its caller (ArticleTransform's XML reader, where the first commit names it
 * TextNode; that name is the Compose text node's): a run of text in an XML element.
 */
public final class XmlText {
    public final String text;

    public XmlText(String text) {
        this.text = text;
    }
}
