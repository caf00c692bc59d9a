/*
 * Models a comment node that reports its name as "#comment", keeps the CommentNode type when
 * cloned or copied, and writes its data between HTML comment markers.
 */
package unnamed;

public final class CommentNode extends DispatchValueBase {
    public CommentNode(String str) {
        super(str);
    }

    @Override
    public final Object clone() {
        // clone() and copy() give the same result, both from the superclass copy.
        return (CommentNode) super.copy();
    }

    @Override
    public final DispatchValue copy() {
        return (CommentNode) super.copy();
    }

    @Override // unnamed.DispatchValue
    public final String getNodeName() {
        return "#comment";
    }

    @Override // unnamed.DispatchValue
    public final void writeHtml(StringBuilder accum, zo1 out) {
        accum.append("<!--").append(getData()).append("-->");
    }
}
