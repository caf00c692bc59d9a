package unnamed;

/**
 * Written from its callers (CommentNode): jsoup's LeafNode, a node of the HTML tree that holds one string (the text
 * of a comment, of data) and no children; subclasses give their node name and how they are written as HTML.
 */
public abstract class DispatchValueBase extends SecondaryDispatchValue implements Cloneable {
    public String value;

    protected DispatchValueBase(String value) {
        this.value = value;
    }

    public String getData() {
        return value;
    }

    /** A copy of this node, outside any tree. */
    public DispatchValue copy() {
        try {
            return (DispatchValue) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new IllegalStateException(e);
        }
    }

    public abstract String getNodeName();

    public abstract void writeHtml(StringBuilder accum, zo1 out);

    /** A leaf made here is in no tree, so there is nothing to detach it from. */
    @Override
    public void remove() {
    }
}
