package unnamed;

/** Written for Element.children (NodeTreeWalker): a text, comment or data node of a jsoup tree (jsoup's LeafNode) over the real one. */
public final class HtmlLeaf extends SecondaryDispatchValue {
    public final org.jsoup.nodes.Node node;

    public HtmlLeaf(org.jsoup.nodes.Node node) {
        this.node = node;
    }

    @Override
    public void remove() {
        node.remove();
    }

    @Override
    public String toString() {
        return node.outerHtml();
    }
}
