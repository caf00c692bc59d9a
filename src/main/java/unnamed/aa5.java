package unnamed;

/** Written from its callers (StreamFilter): a name tree node; subclasses read its values and make its kid nodes (PDFBox's PDNameTreeNode). */
public abstract class aa5 {
    public final of0 node;

    protected aa5(of0 node) {
        this.node = node;
    }

    public abstract ag0 a(mf0 value);

    public abstract aa5 b(of0 kid);
}
