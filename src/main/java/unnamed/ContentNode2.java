/*
 * Models one node of a parsed content tree: a tag name, an optional property set, and an ordered
 * child list that mixes child nodes, ranked items and PDF objects. The metadata getters read from
 * the property set. When there is no property set they fall back to null, or to -1 for the level.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class ContentNode2 {
    /**
     * Typed as Object because three unrelated kinds of content share this list; readers must check
     * each entry's type.
     */
    private final List<Object> children = new ArrayList();
    private final NodeProperties properties;
    private final String tag;

    public static ContentNode2 create(TagType tagType, NodeProperties properties) {
        // The ROOT tag yields a DocumentRoot subclass; every other tag, including null, builds a
        // plain node.
        if (TagType.ROOT.equals(tagType)) {
            return new DocumentRoot(properties);
        }
        return new ContentNode2(tagType, properties);
    }

    public ContentNode2(TagType tagType, NodeProperties properties) {
        // A null tag type leaves tag null instead of throwing.
        this.tag = tagType == null ? null : tagType.name;
        this.properties = properties;
    }

    public void addChild(ContentNode2 contentNode) {
        // All the add methods go through getChildren(), so a subclass that overrides it changes
        // where the content lands.
        getChildren().add(contentNode);
    }

    public void addContent(RankedItem rankedItem) {
        getChildren().add(rankedItem);
    }

    public void addContent(PdfObject pdfObjectVar) {
        getChildren().add(pdfObjectVar);
    }

    public String getTitle() {
        if (getProperties() == null) {
            return null;
        }
        return getProperties().getString(TagType.TITLE);
    }

    public String getSubtitle() {
        if (getProperties() == null) {
            return null;
        }
        return getProperties().getString(TagType.SUBTITLE);
    }

    public List<Object> getChildren() {
        return this.children;
    }

    public String getAuthor() {
        if (getProperties() == null) {
            return null;
        }
        return getProperties().getString(TagType.AUTHOR);
    }

    public String getDescription() {
        if (getProperties() == null) {
            return null;
        }
        return getProperties().getText(TagType.DESCRIPTION);
    }

    public int getLevel() {
        if (getProperties() == null) {
            return -1;
        }
        return getProperties().getIntOr(TagType.LEVEL, null, -1);
    }

    public NodeProperties getProperties() {
        return this.properties;
    }

    public String getTag() {
        return this.tag;
    }

    @Override
    public String toString() {
        return "tag=" + this.tag + ", properties=" + this.properties + ", contents=" + this.children;
    }
}
