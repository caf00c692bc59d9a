package unnamed;

/**
 * Compose LookaheadPassDelegate: a node's lookahead measure/layout pass. No lookahead scope changes
 * sizes here, so the lookahead pass lays out as the main pass does and keeps its own alignment
 * lines and parent usage.
 */
public final class LookaheadPassDelegate {
    public final NodeLayoutDelegate layoutDelegate;
    public final AlignmentLinesState alignmentLines = new AlignmentLinesState();
    public boolean alignmentQueryActive;
    public ParentUsage usage = ParentUsage.NotUsed;

    public LookaheadPassDelegate(NodeLayoutDelegate layoutDelegate) {
        this.layoutDelegate = layoutDelegate;
    }

    public CompositionLayoutNode coordinator() {
        return layoutDelegate.node.nodeChain.inner;
    }

    /** Places the children and records the alignment lines they gave. */
    public void layoutChildren() {
        MeasurePassHelper pass = layoutDelegate.measurePass;
        pass.layoutChildren();
        alignmentLines.lineMap.clear();
        alignmentLines.lineMap.putAll(pass.alignmentLines.lineMap);
        alignmentLines.dirty = false;
        layoutDelegate.lookaheadLayoutPending = false;
    }

    /** Lays the node out again where it was placed. */
    public void place() {
        layoutChildren();
    }
}
