/*
 * Measures a layout node during the lookahead pass and answers intrinsic-size and alignment-line
 * queries for it. measure resets each child's parent usage, applies the constraints and stores the
 * result of the node's measure policy. The four intrinsic methods forward to the current policy
 * with the outer coordinator of the node chain and the child measurables. alignmentLinePosition
 * records on the lookahead delegate whether lines were used during parent measurement or layout.
 * It then lays out the children with the placing-for-alignment flag set, and finally reads the
 * line from the alignment map.
 */
package unnamed;

public final class LookaheadMeasureNode extends LookaheadNodeBase {

    public LookaheadMeasureNode(CoordinatorBase owner) {
        super(owner);
    }

    @Override
    public final void remeasureNode() {
        // getClass acts as a null check on the lookahead delegate before place is called on it.
        LookaheadPassDelegate lookaheadPass = this.coordinator.layoutNode.layoutDelegate.lookaheadPass;
        lookaheadPass.getClass();
        lookaheadPass.place();
    }

    @Override
    public final int maxIntrinsicWidth(int i) {
        IntrinsicsHelper policy = this.coordinator.layoutNode.intrinsics();
        NodeMeasurePolicy measurePolicy = policy.currentPolicy();
        LayoutTreeNode node = (LayoutTreeNode) policy.node;
        return measurePolicy.maxIntrinsicWidth(node.nodeChain.outer, node.childMeasurables(), i);
    }

    @Override
    public final int minIntrinsicWidth(int i) {
        IntrinsicsHelper policy = this.coordinator.layoutNode.intrinsics();
        NodeMeasurePolicy measurePolicy = policy.currentPolicy();
        LayoutTreeNode node = (LayoutTreeNode) policy.node;
        return measurePolicy.minIntrinsicWidth(node.nodeChain.outer, node.childMeasurables(), i);
    }

    @Override
    public final int alignmentLinePosition(AlignmentKey line) {
        LookaheadPassDelegate lookaheadPass = this.coordinator.layoutNode.layoutDelegate.lookaheadPass;
        lookaheadPass.getClass();
        AlignmentLinesState lines = lookaheadPass.alignmentLines;
        // Usage is recorded only when no alignment query is already running; during lookahead
        // measuring, dirty lines also mark lookahead measure and layout as pending.
        if (!lookaheadPass.alignmentQueryActive) {
            NodeLayoutDelegate layoutDelegate = lookaheadPass.layoutDelegate;
            if (layoutDelegate.layoutState == NodeLayoutState.LookaheadMeasuring) {
                lines.usedDuringParentMeasurement = true;
                if (lines.dirty) {
                    layoutDelegate.lookaheadMeasurePending = true;
                    layoutDelegate.lookaheadLayoutPending = true;
                }
            } else {
                lines.usedDuringParentLayout = true;
            }
        }

        // 查询期间标记节点，布局子节点后恢复
        PlaceableBase handle = lookaheadPass.coordinator().delegate;
        if (handle != null) {
            handle.isPlacingForAlignment = true;
        }
        lookaheadPass.layoutChildren();

        // The delegate is looked up again after layoutChildren instead of reusing the handle
        // fetched before it.
        PlaceableBase handle2 = lookaheadPass.coordinator().delegate;
        if (handle2 != null) {
            handle2.isPlacingForAlignment = false;
        }

        // A line missing from the map yields Integer.MIN_VALUE, which is still recorded in
        // cachedAlignmentLines and returned.
        Integer integer = (Integer) lines.lineMap.get(line);
        int position;
        if (integer != null) {
            position = integer;
        } else {
            position = Integer.MIN_VALUE;
        }

        cachedAlignmentLines.record(position, line);
        return position;
    }

    @Override
    public final int maxIntrinsicHeight(int i) {
        IntrinsicsHelper policy = this.coordinator.layoutNode.intrinsics();
        NodeMeasurePolicy measurePolicy = policy.currentPolicy();
        LayoutTreeNode node = (LayoutTreeNode) policy.node;
        return measurePolicy.maxIntrinsicHeight(node.nodeChain.outer, node.childMeasurables(), i);
    }

    @Override
    public final int minIntrinsicHeight(int i) {
        IntrinsicsHelper policy = this.coordinator.layoutNode.intrinsics();
        NodeMeasurePolicy measurePolicy = policy.currentPolicy();
        LayoutTreeNode node = (LayoutTreeNode) policy.node;
        return measurePolicy.minIntrinsicHeight(node.nodeChain.outer, node.childMeasurables(), i);
    }

    @Override
    public final RunMetrics measure(long constraints) {
        // Constraints are applied before the children are reset and the policy runs.
        this.applyConstraints(constraints);

        CoordinatorBase owner = this.coordinator;
        NodeVector children = owner.layoutNode.childrenVector();
        Object[] content = children.content;
        int size = children.size;

        // 子节点的使用方式先重置为未使用
        for (int i = 0; i < size; i++) {
            LookaheadPassDelegate lookaheadPass = ((LayoutTreeNode) content[i]).layoutDelegate.lookaheadPass;
            lookaheadPass.getClass();
            lookaheadPass.usage = ParentUsage.NotUsed;
        }

        LayoutTreeNode layoutNode = owner.layoutNode;
        // The policy gets this node as its scope, the result is stored through setMeasureResult,
        // and the node itself is returned as the RunMetrics.
        LookaheadNodeBase.setMeasureResult(this, layoutNode.measurePolicy.measure(this, layoutNode.childMeasurables(), constraints));

        return this;
    }
}
