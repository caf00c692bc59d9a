package unnamed;

/** Compose Owner: the view hosting a layout-node tree, told when nodes need measuring or drawing. */
public interface OwnerView {
    float getDensity();

    float getFontScale();

    void onRequestMeasure(LayoutTreeNode node);

    void invalidateNode(LayoutTreeNode node);
}
