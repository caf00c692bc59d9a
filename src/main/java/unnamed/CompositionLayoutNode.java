/*
 * Layout coordinator for a layout tree node that measures, places, draws and hit-tests the node's
 * children. The four intrinsic-size queries are forwarded to the node's current measure policy.
 * measure resets each child's parent-usage flag and then runs the node's measure policy. Drawing
 * visits placed children in draw order and can outline the node's bounds with one shared paint.
 * Alignment lines come from the lookahead delegate when there is one; otherwise a child layout
 * pass is forced on the node's measure pass.
 */
package unnamed;

public final class CompositionLayoutNode extends CoordinatorBase {
    /**
     * Created once in the static block with a 1-pixel stroke, style 1 and the palette's bounds
     * colour, then shared by every instance.
     */
    public static final PaintHandle layoutBoundsPaint;
    public final TailNode layoutState;
    /**
     * Set in the constructor only when the node has a lookahead root. Otherwise it stays null
     * until ensureDelegate runs. getAlignmentLine prefers it whenever it is non-null.
     */
    public LookaheadPass delegate;

    static {
        PaintHandle b = ObjectUtils.newPaint();
        int i = PaletteColors.paletteSize;
        b.setColor(PaletteColors.boundsColor);
        b.setStrokeWidth(1.0f);
        b.setStyle(1);
        layoutBoundsPaint = b;
    }

    public CompositionLayoutNode(LayoutTreeNode layoutTreeNode) {
        super(layoutTreeNode);
        // The tail node starts with zero aggregate flags and is linked back to this coordinator
        // before the constructor returns.
        TailNode tailNode = new TailNode();
        tailNode.aggregateFlags = 0;
        this.layoutState = tailNode;
        this.layoutState.coordinator = this;
        this.delegate = layoutTreeNode.lookaheadRoot != null ? new LookaheadPass(this) : null;
    }

    @Override
    public final void ensureDelegate() {
        // Repeated calls keep the existing pass, so ensureDelegate never replaces a lookahead pass
        // once it exists.
        if (this.delegate == null) {
            this.delegate = new LookaheadPass(this);
        }
    }

    @Override
    public final int minIntrinsicWidth(int i) {
        // Each intrinsic query reads the policy that is current at call time. It hands the policy
        // the node chain's outer coordinator, the child measurables and the given cross-axis size.
        IntrinsicsHelper helper = this.layoutNode.intrinsics();
        NodeMeasurePolicy rules = helper.currentPolicy();
        LayoutTreeNode node = (LayoutTreeNode) helper.node;
        return rules.minIntrinsicWidth(node.nodeChain.outer, node.childMeasurables(), i);
    }

    @Override
    public final PlaceableBase getDelegate() {
        return this.delegate;
    }

    @Override
    public final ModifierNodeBase getLayoutState() {
        return this.layoutState;
    }

    @Override
    public final int maxIntrinsicWidth(int i) {
        IntrinsicsHelper helper = this.layoutNode.intrinsics();
        NodeMeasurePolicy rules = helper.currentPolicy();
        LayoutTreeNode node = (LayoutTreeNode) helper.node;
        return rules.maxIntrinsicWidth(node.nodeChain.outer, node.childMeasurables(), i);
    }

    @Override
    public final void hitTestChildren(HitTestSource hitTestSource, long j, HitResultList hitResults, int i, boolean z) {
        LayoutTreeNode node = this.layoutNode;
        boolean shouldTest = hitTestSource.shouldHitTest(node);
        // hitInside becomes true in two cases: the pointer lies inside the bounds, or i is 1 and
        // the touch-target distance is finite. The finiteness check compares the magnitude bits
        // with 0x7f800000, which is the IEEE 754 bit pattern of infinity, so both NaN and infinity
        // are rejected.
        boolean hitInside = false;
        if (shouldTest) {
            if (!isPointerInBounds(j)) {
                // Outside the bounds, a finite distance to the minimum touch target still counts
                if (i == 1 && (Float.floatToRawIntBits(distanceInMinimumTouchTarget(j, minimumTouchTargetSize())) & 0x7fffffff) < 2139095040) {
                    // Only the expanded touch area was hit, so z is cleared before it is passed to
                    // the children's tests.
                    z = false;
                    hitInside = true;
                }
            } else {
                hitInside = true;
            }
        }
        if (hitInside) {
            // The result list's depth is saved here and restored after the loop, so child tests
            // cannot leave it at a deeper level.
            int depth = hitResults.depth;
            NodeVector children = node.drawOrderChildren();
            Object[] content = children.content;
            // Children are walked from last to first in draw order, so the topmost ones are tested
            // first. Unplaced children are skipped.
            for (int i2 = children.size - 1; i2 >= 0; i2--) {
                LayoutTreeNode child = (LayoutTreeNode) content[i2];
                if (child.isPlaced()) {
                    hitTestSource.childHitTest(child, j, hitResults, i, z);
                    long c = hitResults.lastHitDistance();
                    // The loop stops when four things hold for the latest hit: its distance is
                    // negative, it is in the layer, it is not from expanded bounds, and the source
                    // does not ask to go on to siblings.
                    if (HitDistance.distanceOf(c) < 0.0F && HitDistance.isInLayer(c) && !HitDistance.isInExpandedBounds(c) && !hitTestSource.continueAfterHit(hitResults, child)) {
                        break;
                    }
                }
            }
            hitResults.depth = depth;
            return;
        }
    }

    @Override
    public final void drawNodes(long j, float f, SuspendStep step) {
        // When the placement is shallow, the method returns before the measure pass is told that
        // the node was placed.
        placeSelf(j, f, step);
        if (this.isShallowPlacing) {
            return;
        }
        this.layoutNode.layoutDelegate.measurePass.onNodePlaced();
    }

    @Override
    public final void drawNodeContent(DrawCanvas canvas, GraphicsLayerRef layer) {
        LayoutTreeNode node = this.layoutNode;
        OwnerView owner = NodeOwners.requireOwner(node);
        NodeVector children = node.drawOrderChildren();
        Object[] content = children.content;
        int size = children.size;
        // Placed children are drawn in order, so later entries paint over earlier ones.
        for (int i = 0; i < size; i++) {
            LayoutTreeNode child = (LayoutTreeNode) content[i];
            if (child.isPlaced()) {
                child.draw(canvas, layer);
            }
        }
        if (((ComposeHostView) owner).getShowLayoutBounds()) {
            long measured = this.measuredSize;
            // measuredSize packs the width in its high 32 bits and the height in its low 32 bits.
            // The rectangle is inset by half a pixel so the 1-pixel stroke stays inside: a 100x40
            // node gets a rectangle from 0.5,0.5 to 99.5,39.5.
            canvas.drawRect(0.5F, 0.5F, (int) (measured >> 32) - 0.5F, (int) (measured & 0xffffffffL) - 0.5F, layoutBoundsPaint);
        }
    }

    @Override
    public final int getAlignmentLine(AlignmentKey alignmentKey) {
        LookaheadPass lookaheadPass = this.delegate;
        if (lookaheadPass != null) {
            return lookaheadPass.getAlignmentLine(alignmentKey);
        }
        MeasurePassHelper pass = this.layoutNode.layoutDelegate.measurePass;
        AlignmentLinesState lines = pass.alignmentLines;
        // Unless an alignment query is already running, this records whether the lines were read
        // during the parent's measurement or during its layout. Dirty lines read during
        // measurement also mark a relayout and pending alignments.
        if (!pass.duringAlignmentLinesQuery) {
            if (pass.host.layoutState == NodeLayoutState.Measuring) {
                lines.usedDuringParentMeasurement = true;
                if (lines.dirty) {
                    pass.relayoutPending = true;
                    pass.alignmentsPending = true;
                }
            } else {
                lines.usedDuringParentLayout = true;
            }
        }
        PlacementTracker inner = pass.innerCoordinator();
        // The placing-for-alignment flag is switched on only for the duration of layoutChildren.
        // Its previous value is put back afterwards so an enclosing pass keeps its own mode.
        boolean z = inner.isPlacingForAlignment;
        inner.isPlacingForAlignment = true;
        pass.layoutChildren();
        inner.isPlacingForAlignment = z;
        Integer num = (Integer) lines.lineMap.get(alignmentKey);
        // When the key is absent, the method returns Integer.MIN_VALUE.
        return num != null ? num.intValue() : Integer.MIN_VALUE;
    }

    @Override
    public final int minIntrinsicHeight(int i) {
        IntrinsicsHelper helper = this.layoutNode.intrinsics();
        NodeMeasurePolicy rules = helper.currentPolicy();
        LayoutTreeNode node = (LayoutTreeNode) helper.node;
        return rules.minIntrinsicHeight(node.nodeChain.outer, node.childMeasurables(), i);
    }

    @Override
    public final int maxIntrinsicHeight(int i) {
        IntrinsicsHelper helper = this.layoutNode.intrinsics();
        NodeMeasurePolicy rules = helper.currentPolicy();
        LayoutTreeNode node = (LayoutTreeNode) helper.node;
        return rules.maxIntrinsicHeight(node.nodeChain.outer, node.childMeasurables(), i);
    }

    @Override
    public final RunMetrics measure(long j) {
        applyConstraints(j);
        LayoutTreeNode node = this.layoutNode;
        NodeVector children = node.childrenVector();
        Object[] content = children.content;
        int size = children.size;
        // Every child is marked NotUsed before the measure policy runs.
        for (int i = 0; i < size; i++) {
            ((LayoutTreeNode) content[i]).layoutDelegate.measurePass.measuredByParent = ParentUsage.NotUsed;
        }
        setMeasureResult(node.measurePolicy.measure(this, node.childMeasurables(), j));
        // setMeasureResult and onMeasured must both run before this coordinator returns itself as
        // the measurement result.
        onMeasured();
        return this;
    }
}
