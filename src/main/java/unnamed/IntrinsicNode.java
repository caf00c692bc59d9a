/*
 * Measures the content with one axis pinned to an intrinsic size (width for kind 0, height for
 * every other kind), the other axis left open. When enabled is set, the pinned bounds are then
 * clamped into the incoming constraints. The content is placed at the origin at the size it
 * measured to.
 */
package unnamed;

/**
 * Compose's intrinsic size modifier node (Modifier.width/height(IntrinsicSize)): kind 0 fixes the
 * width, any other kind the height, to the content's min or max intrinsic size; enabled keeps
 * that size within the incoming constraints (enforceIncoming).
 */
public final class IntrinsicNode extends ModifierNode implements LayoutModifierNode {
    public final int kind;
    public IntrinsicSize intrinsicSize;
    public boolean enabled;

    public IntrinsicNode(int kind) {
        this.kind = kind;
    }

    @Override
    public LayoutResult measure(MeasureScope scope, Measurable measurable, long constraints) {
        // Any value other than Min, null included, asks for the max intrinsic size.
        boolean min = intrinsicSize == IntrinsicSize.Min;
        long content;
        if (kind == 0) {
            int width = min ? measurable.minIntrinsicWidth(Constraints.maxHeight(constraints)) : measurable.maxIntrinsicWidth(Constraints.maxHeight(constraints));
            // Example: a max intrinsic width of 120 gives a width of exactly 120, with height
            // anywhere from 0 to infinity.
            content = Constraints.of(width, width, 0, Constraints.INFINITY);
        } else {
            int height = min ? measurable.minIntrinsicHeight(Constraints.maxWidth(constraints)) : measurable.maxIntrinsicHeight(Constraints.maxWidth(constraints));
            content = Constraints.of(0, Constraints.INFINITY, height, height);
        }
        if (enabled) {
            // With an incoming width range of 0..100, the pinned width 120 becomes 100..100, and
            // the open height collapses to the incoming height range.
            content = Constraints.of(clamp(Constraints.minWidth(content), constraints, true), clamp(Constraints.maxWidth(content), constraints, true),
                    clamp(Constraints.minHeight(content), constraints, false), clamp(Constraints.maxHeight(content), constraints, false));
        }
        RunMetrics placeable = measurable.measure(content);
        return scope.layout(placeable.width, placeable.height, null, placer -> {
            LayoutPlacer.place((LayoutPlacer) placer, placeable, 0, 0);
            return kotlin.Unit.INSTANCE;
        });
    }

    private static int clamp(int value, long constraints, boolean width) {
        int lo = width ? Constraints.minWidth(constraints) : Constraints.minHeight(constraints);
        int hi = width ? Constraints.maxWidth(constraints) : Constraints.maxHeight(constraints);
        // When the lower bound exceeds the upper one, the lower bound wins.
        return Math.max(lo, Math.min(value, hi));
    }
}
