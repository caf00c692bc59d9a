/*
 * A coordinator in a layout node's chain that owns one layout modifier node and wraps the next
 * coordinator inward. Measuring hands the wrapped coordinator to the modifier's measure, stores
 * the result and returns this coordinator as the placeable. Placing positions this coordinator
 * first, then runs the result's placeChildren, which places the wrapped content. Drawing, hit
 * testing and intrinsic sizes go straight to the wrapped coordinator.
 */
package unnamed;

/** Compose LayoutModifierNodeCoordinator: measures and places its wrapped coordinator through a layout modifier node. */
public final class LayoutModifierCoordinator extends CoordinatorBase {
    public final LayoutModifierNode layoutModifier;
    private LookaheadPass delegate;

    public LayoutModifierCoordinator(LayoutTreeNode layoutNode, LayoutModifierNode layoutModifier) {
        super(layoutNode);
        this.layoutModifier = layoutModifier;
    }

    @Override
    public RunMetrics measure(long constraints) {
        applyConstraints(constraints);
        setMeasureResult(layoutModifier.measure(this, wrapped, constraints));
        onMeasured();
        return this;
    }

    @Override
    public void drawNodes(long position, float zIndex, SuspendStep layerBlock) {
        placeSelf(position, zIndex, layerBlock);
        measureResult.placeChildren();
    }

    @Override
    public void drawNodeContent(DrawCanvas canvas, GraphicsLayerRef layer) {
        wrapped.draw(canvas, layer);
    }

    @Override
    public void hitTestChildren(HitTestSource hitTestSource, long pointerPosition, HitResultList hitResults, int pointerType, boolean isInLayer) {
        wrapped.hitTest(hitTestSource, pointerPosition, hitResults, pointerType, isInLayer);
    }

    @Override
    public int getAlignmentLine(AlignmentKey alignmentKey) {
        // An alignment line that the modifier's own result reports takes precedence over the
        // wrapped one.
        Object value = measureResult.getAlignmentLines() == null ? null : measureResult.getAlignmentLines().get(alignmentKey);
        if (value != null) return (Integer) value;
        int line = wrapped.getAlignmentLine(alignmentKey);
        // Integer.MIN_VALUE marks a missing line and is passed on unshifted.
        if (line == Integer.MIN_VALUE) return line;
        long offset = wrapped.position;
        // The position packs x high and y low, so a horizontal key adds y. Example: a child at x
        // 5, y 8 with a line at 10 gives 18.
        return line + (alignmentKey.horizontal ? (int) offset : (int) (offset >> 32));
    }

    @Override
    public void ensureDelegate() {
        // Created once on first request and reused; getDelegate returns null until this has run.
        if (delegate == null) delegate = new LookaheadPass(this);
    }

    @Override
    public PlaceableBase getDelegate() {
        return delegate;
    }

    @Override
    public ModifierNodeBase getLayoutState() {
        return (ModifierNodeBase) layoutModifier;
    }

    @Override
    public int minIntrinsicWidth(int height) {
        return wrapped.minIntrinsicWidth(height);
    }

    @Override
    public int maxIntrinsicWidth(int height) {
        return wrapped.maxIntrinsicWidth(height);
    }

    @Override
    public int minIntrinsicHeight(int width) {
        return wrapped.minIntrinsicHeight(width);
    }

    @Override
    public int maxIntrinsicHeight(int width) {
        return wrapped.maxIntrinsicHeight(width);
    }
}
