package unnamed;

/**
 * Compose IntrinsicHeightNode (obfuscated name; Modifier.height(IntrinsicSize)): the child is as
 * high as its minimum (A = Min) or maximum intrinsic height at the incoming maximum width; with
 * B (enforceIncoming) that height stays within the incoming constraints.
 */
public final class a23 extends ModifierNodeBase implements LayoutModifierNode {
    public d23 A = d23.Min;
    public boolean B = true;

    public a23(int unused) {
    }

    @Override
    public LayoutResult measure(MeasureScope scope, Measurable measurable, long constraints) {
        int width = Constraints.maxWidth(constraints);
        int height = A == d23.Min ? measurable.minIntrinsicHeight(width) : measurable.maxIntrinsicHeight(width);
        height = Math.max(0, height);
        if (B) height = ConstraintMath.constrainHeight(height, constraints);
        RunMetrics placeable = measurable.measure(Constraints.of(Constraints.minWidth(constraints), width, height, height));
        return scope.layout(placeable.width, placeable.height, null, placer -> {
            LayoutPlacer.place((LayoutPlacer) placer, placeable, 0, 0);
            return kotlin.Unit.INSTANCE;
        });
    }
}
