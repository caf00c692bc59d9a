/*
 * Layout modifier that measures its single child keeping the incoming minimum on only one axis,
 * chosen by orientation, and then clamps the child's size back into the incoming constraints.
 * Placement is handed to a LayoutPlacement built from the final size and the child's metrics.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class OrientedMeasureModifier extends ModifierNode implements LayoutModifierNode {
   public Function2 contentLayout;
   public Orientation orientation;

   @Override
   public LayoutResult measure(MeasureScope session, Measurable measurable, long constraints) {
      int width;
      // Example with minimums of 100 wide and 50 high: Vertical measures the child with min width
      // 100 and min height 0, while Horizontal keeps only the min height of 50. The maximums are
      // always passed through unchanged.
      if (this.orientation == Orientation.Vertical) {
         width = Constraints.minWidth(constraints);
      } else {
         width = 0;
      }

      int height;
      if (this.orientation == Orientation.Horizontal) {
         height = Constraints.minHeight(constraints);
      } else {
         height = 0;
      }

      RunMetrics metrics = measurable.measure(Constraints.of(width, Constraints.maxWidth(constraints), height, Constraints.maxHeight(constraints)));
      // The child may come back smaller than the original minimum on the relaxed axis. The
      // reported size is therefore clamped, so a child height of 20 against a minimum of 50
      // reports 50.
      width = kotlin.ranges.RangesKt.coerceIn(metrics.width, Constraints.minWidth(constraints), Constraints.maxWidth(constraints));
      height = kotlin.ranges.RangesKt.coerceIn(metrics.height, Constraints.minHeight(constraints), Constraints.maxHeight(constraints));
      return session.layout(width, height, fw1.l, new LayoutPlacement(this, width, metrics, height, session));
   }
}
