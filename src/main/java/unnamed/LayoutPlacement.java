package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Placement of OrientedMeasureModifier (wrap content): places the child at the offset its
 * alignment gives (a packed IntOffset) for the free space (a packed IntSize) and the layout direction.
 */
public final class LayoutPlacement implements SuspendStep {
    public final OrientedMeasureModifier node;
    public final int width;
    public final RunMetrics child;
    public final int height;
    public final MeasureScope scope;

    public LayoutPlacement(OrientedMeasureModifier node, int width, RunMetrics child, int height, MeasureScope scope) {
        this.node = node;
        this.width = width;
        this.child = child;
        this.height = height;
        this.scope = scope;
    }

    @Override
    public Object invoke(Object placer) {
        long space = ((long) (width - child.width) << 32) | ((height - child.height) & 0xffffffffL);
        Object offset = ((Function2) node.contentLayout).invoke(space, scope.getLayoutDirection());
        long packed = ((Number) offset).longValue();
        LayoutPlacer.place((LayoutPlacer) placer, child, (int) (packed >> 32), (int) packed);
        return kotlin.Unit.INSTANCE;
    }
}
