/*
 * A layout node that pads its child by the insets still left on each side after subtracting the
 * consumed insets. It measures the child in constraints shrunk by that padding and reports a size
 * grown back by it.
 */
package unnamed;

public class CenteredLayoutModifier extends InsetsConsumingNode implements LayoutModifierNode {
    public IntrinsicSizer alignment;

    public CenteredLayoutModifier(IntrinsicSizer alignment) {
        this.alignment = alignment;
    }

    @Override // unnamed.InsetsConsumingNode
    public final IntrinsicSizer wrap(IntrinsicSizer sizer) {
        IntrinsicSizer other = this.alignment;
        return new MaxSizeUnion(sizer, other);
    }

    @Override // unnamed.InsetsConsumingNode
    public final void onDetach() {
        super.onDetach();
        requestRemeasure();
    }

    @Override // unnamed.MeasuringNode
    public final LayoutResult measure(MeasureScope measure, Measurable measurable, long j) {
        // Each side is insets minus consumedInsets, with left and right resolved for the layout
        // direction. Example: left 10, right 6, top 4, bottom 0 shrinks the constraints by 16 and
        // 4. A 100 by 50 child then gives 116 by 54 before clamping, and the child is placed at
        // (10, 4).
        int d = insets.getLeft(measure, measure.getLayoutDirection()) - consumedInsets.getLeft(measure, measure.getLayoutDirection());
        int a = insets.getTop(measure) - consumedInsets.getTop(measure);
        int b = insets.getRight(measure, measure.getLayoutDirection()) - consumedInsets.getRight(measure, measure.getLayoutDirection());
        int c = insets.getBottom(measure) - consumedInsets.getBottom(measure);
        int i = d + b;
        int i2 = a + c;
        RunMetrics placeable = measurable.measure(ConstraintMath.offset(-i, -i2, j));
        int g = ConstraintMath.constrainWidth(placeable.width + i, j);
        int f = ConstraintMath.constrainHeight(placeable.height + i2, j);
        SelectionPathDrawer layout = new SelectionPathDrawer(placeable, d, a, 0);
        return measure.layout(g, f, fw1.l, layout);
    }
}
