/*
 * Stands for a layout node before its parent, as both the measurable and the placeable. measure
 * and placeAt skip work when nothing has changed; otherwise they delegate to the outer coordinator
 * of the node chain and update the flags shared through NodeLayoutDelegate. A measure sets
 * layoutPending, which lets the next placeAt go through. Once the inner coordinator is placed it
 * calls onNodePlaced, which runs the placement block of the measure result and marks as unplaced
 * any child that was not placed. Intrinsic size queries go straight to the outer coordinator.
 */
package unnamed;

/**
 * Compose MeasurePassDelegate: the measurable and placeable a parent sees for a child node. It
 * measures again only when the node asked for it or the constraints changed.
 */
public final class MeasurePassHelper extends RunMetrics implements tg4 {
    public final NodeLayoutDelegate host;
    public final AlignmentLinesState alignmentLines = new AlignmentLinesState();
    public boolean duringAlignmentLinesQuery;
    public boolean relayoutPending;
    public boolean alignmentsPending;
    public ParentUsage measuredByParent = ParentUsage.NotUsed;
    private boolean measuredOnce;
    private long lastPosition = Long.MIN_VALUE;

    public MeasurePassHelper(NodeLayoutDelegate host) {
        this.host = host;
    }

    public CompositionLayoutNode innerCoordinator() {
        return host.node.nodeChain.inner;
    }

    @Override
    public RunMetrics measure(long constraints) {
        measuredByParent = ParentUsage.InMeasureBlock;
        // The cached size is reused only when no remeasure was requested, a measure has already
        // run and the constraints are identical; the first call always measures because
        // measuredOnce starts false.
        if (!host.measurePending && measuredOnce && constraints == measurementConstraints) {
            return this;
        }
        // Stores the new constraints before measuring, so a repeat call with the same value hits
        // the check above.
        applyConstraints(constraints);
        measuredOnce = true;
        host.layoutState = NodeLayoutState.Measuring;
        CoordinatorBase outer = host.node.nodeChain.outer;
        outer.measure(constraints);
        host.layoutState = NodeLayoutState.Idle;
        host.measurePending = false;
        // A new size means the children must be placed again, so layoutPending forces the next
        // placeAt to run.
        host.layoutPending = true;
        alignmentLines.dirty = true;
        // measuredSize packs the width in the high 32 bits and the height in the low 32; for
        // example, 0x0000006400000032 gives width 100 and height 50.
        setMeasuredSize((int) (outer.measuredSize >> 32), (int) outer.measuredSize);
        return this;
    }

    @Override
    public void placeAt(long position, float zIndex, SuspendStep layerBlock) {
        LayoutTreeNode node = host.node;
        node.placedThisPass = true;
        // Skips placing when no layout is pending, the position is unchanged and the outer
        // coordinator is still placed; placedThisPass was set just before, so the parent keeps
        // this child placed either way.
        if (!host.layoutPending && position == lastPosition && node.nodeChain.outer.isPlaced) {
            return;
        }
        lastPosition = position;
        host.layoutState = NodeLayoutState.LayingOut;
        node.nodeChain.outer.placeAt(position, zIndex, layerBlock);
        host.layoutState = NodeLayoutState.Idle;
    }

    /** Called by the inner coordinator once it is placed: lays the children out. */
    public void onNodePlaced() {
        layoutChildren();
    }

    public void layoutChildren() {
        LayoutTreeNode node = host.node;
        NodeVector children = node.childrenVector();
        // Clearing every child's flag first lets the loop below find the children that the
        // placement block did not place.
        for (int i = 0; i < children.size; i++) ((LayoutTreeNode) children.content[i]).placedThisPass = false;
        LayoutResult result = innerCoordinator().measureResult;
        if (result != null) {
            result.placeChildren();
            alignmentLines.lineMap.clear();
            // The alignment lines are replaced as a whole by the result's lines, or left empty
            // when the result has none.
            if (result.getAlignmentLines() != null) alignmentLines.lineMap.putAll(result.getAlignmentLines());
            alignmentLines.dirty = false;
        }
        for (int i = 0; i < children.size; i++) {
            LayoutTreeNode child = (LayoutTreeNode) children.content[i];
            // An unplaced outer coordinator makes the skip check in that child's next placeAt
            // fail, so it is placed again.
            if (!child.placedThisPass) child.nodeChain.outer.isPlaced = false;
        }
        // Both pending flags are cleared only after the children have been placed.
        host.layoutPending = false;
        relayoutPending = false;
    }

    @Override
    public Object getParentData() {
        return host.node.parentData;
    }

    @Override
    public int minIntrinsicWidth(int height) {
        return host.node.nodeChain.outer.minIntrinsicWidth(height);
    }

    @Override
    public int maxIntrinsicWidth(int height) {
        return host.node.nodeChain.outer.maxIntrinsicWidth(height);
    }

    @Override
    public int minIntrinsicHeight(int width) {
        return host.node.nodeChain.outer.minIntrinsicHeight(width);
    }

    @Override
    public int maxIntrinsicHeight(int width) {
        return host.node.nodeChain.outer.maxIntrinsicHeight(width);
    }
}
