package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Compose NodeCoordinator: one measuring step of a layout node. The outer coordinators wrap layout
 * modifiers, the inner one measures the children; the draw and pointer nodes that precede a
 * layout modifier in the chain draw and hit-test in its coordinator's bounds.
 */
public abstract class CoordinatorBase extends PlacementTracker implements tg4, ej3 {
    public final LayoutTreeNode layoutNode;
    public CoordinatorBase wrapped;
    public CoordinatorBase wrappedBy;
    public final List<ModifierNodeBase> nodes = new ArrayList<>();
    public LayoutResult measureResult;
    public long position;
    public float zIndex;
    public boolean isPlaced;

    protected CoordinatorBase(LayoutTreeNode layoutNode) {
        this.layoutNode = layoutNode;
    }

    public abstract void ensureDelegate();

    public abstract PlaceableBase getDelegate();

    public abstract ModifierNodeBase getLayoutState();

    public abstract void hitTestChildren(HitTestSource hitTestSource, long pointerPosition, HitResultList hitResults, int pointerType, boolean isInLayer);

    /** Compose placeAt: records the position, then lays out what this coordinator wraps. */
    public abstract void drawNodes(long position, float zIndex, SuspendStep layerBlock);

    /** Draws what this coordinator wraps (the children, for the inner coordinator). */
    public abstract void drawNodeContent(DrawCanvas canvas, GraphicsLayerRef layer);

    public abstract int getAlignmentLine(AlignmentKey alignmentKey);

    @Override
    public abstract RunMetrics measure(long constraints);

    @Override
    public final void placeAt(long position, float zIndex, SuspendStep layerBlock) {
        drawNodes(position, zIndex, layerBlock);
    }

    public final void setMeasureResult(LayoutResult result) {
        LayoutResult old = this.measureResult;
        this.measureResult = result;
        if (old == null || old.getWidth() != result.getWidth() || old.getHeight() != result.getHeight()) {
            setMeasuredSize(result.getWidth(), result.getHeight());
            if (layoutNode.owner != null) layoutNode.owner.invalidateNode(layoutNode);
        }
    }

    /** Tells the remeasure listeners among this coordinator's nodes the new size. */
    public void onMeasured() {
        for (ModifierNodeBase node : nodes) {
            if (node instanceof RemeasureListener) ((RemeasureListener) node).onRemeasured(measuredSize);
        }
    }

    public final void placeSelf(long position, float zIndex, SuspendStep layerBlock) {
        this.position = position;
        this.zIndex = zIndex;
        this.isPlaced = true;
        if (layoutNode.owner != null) layoutNode.owner.invalidateNode(layoutNode);
    }

    /** Whether its layout node is in an owner's tree. */
    public final boolean isAttached() {
        return layoutNode.isAttached();
    }

    /** This coordinator's top-left corner in root coordinates, packed x high and y low. */
    public final long positionInRoot() {
        long x = 0;
        long y = 0;
        for (CoordinatorBase c = this; c != null; c = c.parentCoordinator()) {
            x += (int) (c.position >> 32);
            y += (int) c.position;
        }
        return (x << 32) | (y & 0xffffffffL);
    }

    /** Compose localToRoot: a local offset (packed float bits) in root coordinates. */
    @Override
    public final long z(long relativeToLocal) {
        long origin = positionInRoot();
        float x = Float.intBitsToFloat((int) (relativeToLocal >> 32)) + (int) (origin >> 32);
        float y = Float.intBitsToFloat((int) relativeToLocal) + (int) origin;
        return Size.of(x, y);
    }

    private CoordinatorBase parentCoordinator() {
        if (wrappedBy != null) return wrappedBy;
        LayoutTreeNode parent = layoutNode.parent;
        return parent == null ? null : parent.nodeChain.inner;
    }

    public final boolean isPointerInBounds(long pointerPosition) {
        float x = Float.intBitsToFloat((int) (pointerPosition >> 32));
        float y = Float.intBitsToFloat((int) pointerPosition);
        return x >= 0 && y >= 0 && x < width && y < height;
    }

    /** Packed float width and height of the smallest touch target (48dp). */
    public final long minimumTouchTargetSize() {
        float size = toPx(48f);
        return Size.of(size, size);
    }

    /**
     * How far outside the bounds the pointer is, when the bounds are smaller than the minimum
     * target and the pointer falls in the target grown around them; otherwise infinity.
     */
    public final float distanceInMinimumTouchTarget(long pointerPosition, long minimumSize) {
        float padX = Math.max(0f, Float.intBitsToFloat((int) (minimumSize >> 32)) - width) / 2f;
        float padY = Math.max(0f, Float.intBitsToFloat((int) minimumSize) - height) / 2f;
        if (padX == 0f && padY == 0f) return Float.POSITIVE_INFINITY;
        float x = Float.intBitsToFloat((int) (pointerPosition >> 32));
        float y = Float.intBitsToFloat((int) pointerPosition);
        float dx = Math.max(0f, Math.max(-x, x - width));
        float dy = Math.max(0f, Math.max(-y, y - height));
        if (dx > padX || dy > padY) return Float.POSITIVE_INFINITY;
        return dx * dx + dy * dy;
    }

    /** Hit-tests this coordinator with a pointer in its parent's coordinates. */
    public final void hitTest(HitTestSource source, long pointerPosition, HitResultList hitResults, int pointerType, boolean isInLayer) {
        float x = Float.intBitsToFloat((int) (pointerPosition >> 32)) - (int) (position >> 32);
        float y = Float.intBitsToFloat((int) pointerPosition) - (int) position;
        long local = Size.of(x, y);
        if (isPointerInBounds(local)) {
            for (ModifierNodeBase node : nodes) {
                if (node instanceof InputNode) hitResults.add((InputNode) node, this, -1f, isInLayer, false);
            }
        } else if (hasInput() && pointerType == 1) {
            float distance = distanceInMinimumTouchTarget(local, minimumTouchTargetSize());
            if (distance == Float.POSITIVE_INFINITY) return;
            for (ModifierNodeBase node : nodes) {
                if (node instanceof InputNode) hitResults.add((InputNode) node, this, distance, isInLayer, true);
            }
            return;
        } else {
            return;
        }
        hitResults.depth = hitResults.size();
        hitTestChildren(source, local, hitResults, pointerType, isInLayer);
    }

    private boolean hasInput() {
        for (ModifierNodeBase node : nodes) {
            if (node instanceof InputNode) return true;
        }
        return false;
    }

    /** Draws this coordinator at its position: its draw nodes in order, then what it wraps. */
    public final void draw(DrawCanvas canvas, GraphicsLayerRef layer) {
        android.graphics.Canvas nativeCanvas = canvas.getNativeCanvas();
        int save = nativeCanvas.save();
        nativeCanvas.translate((int) (position >> 32), (int) position);
        drawFrom(0, canvas, layer);
        nativeCanvas.restoreToCount(save);
    }

    private void drawFrom(int index, DrawCanvas canvas, GraphicsLayerRef layer) {
        for (int i = index; i < nodes.size(); i++) {
            if (nodes.get(i) instanceof DrawNode) {
                int next = i + 1;
                ((DrawNode) nodes.get(i)).draw(new DrawingScope(canvas, width, height, getLayoutDirection(), getDensity(),
                        () -> drawFrom(next, canvas, layer)));
                return;
            }
        }
        drawNodeContent(canvas, layer);
    }

    @Override
    public float getDensity() {
        return layoutNode.owner != null ? layoutNode.owner.getDensity() : 1f;
    }

    @Override
    public float getFontScale() {
        return layoutNode.owner != null ? layoutNode.owner.getFontScale() : 1f;
    }

    @Override
    public LayoutDirection getLayoutDirection() {
        return layoutNode.layoutDirection;
    }

    @Override
    public Object getParentData() {
        return layoutNode.parentData;
    }

    @Override
    public int minIntrinsicWidth(int height) {
        return 0;
    }

    @Override
    public int maxIntrinsicWidth(int height) {
        return 0;
    }

    @Override
    public int minIntrinsicHeight(int width) {
        return 0;
    }

    @Override
    public int maxIntrinsicHeight(int width) {
        return 0;
    }
}
