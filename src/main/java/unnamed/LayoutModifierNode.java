package unnamed;

/** Compose LayoutModifierNode: changes how the wrapped content is measured and placed. */
public interface LayoutModifierNode {
    LayoutResult measure(MeasureScope scope, Measurable measurable, long constraints);
}
