/*
 * Places a fixed set of measured children when invoked with the placement scope. Start and title
 * go at the origin, the centre child is offset horizontally by alignment-derived slack and
 * vertically by height minus offset, and the bottom child sits flush with the bottom edge. An
 * optional badge is placed last. All inputs are captured at construction, so invoke only reads
 * them.
 */
package unnamed;

public final class ItemLayoutPlacer implements SuspendStep {
    public final RunMetrics $startPlaceable;
    public final RunMetrics $titlePlaceable;
    public final RunMetrics $centerPlaceable;
    public final int $width;
    public final IntrinsicSizer $alignment;
    public final MeasureScope $density;
    public final int $height;
    public final int $offset;
    public final RunMetrics $bottomPlaceable;
    public final BadgeSpec $badge;
    public final RunMetrics $badgePlaceable;
    public final Integer $badgeHeight;

    public ItemLayoutPlacer(
            RunMetrics $startPlaceable,
            RunMetrics $titlePlaceable,
            RunMetrics $centerPlaceable,
            int $width,
            IntrinsicSizer $alignment,
            MeasureScope $density,
            int $height,
            int $offset,
            RunMetrics $bottomPlaceable,
            BadgeSpec $badge,
            RunMetrics $badgePlaceable,
            Integer $badgeHeight) {
        this.$startPlaceable = $startPlaceable;
        this.$titlePlaceable = $titlePlaceable;
        this.$centerPlaceable = $centerPlaceable;
        this.$width = $width;
        this.$alignment = $alignment;
        this.$density = $density;
        this.$height = $height;
        this.$offset = $offset;
        this.$bottomPlaceable = $bottomPlaceable;
        this.$badge = $badge;
        this.$badgePlaceable = $badgePlaceable;
        this.$badgeHeight = $badgeHeight;
    }

    @Override
    public final Object invoke(Object $this$layout) {
        LayoutPlacer rl5Var = (LayoutPlacer) $this$layout;
        LayoutPlacer.place(rl5Var, this.$startPlaceable, 0, 0);
        LayoutPlacer.place(rl5Var, $titlePlaceable, 0, 0);
        RunMetrics $centerPlaceable = this.$centerPlaceable;
        int n7 = $centerPlaceable.width;
        int n4 = this.$width - n7;
        MeasureScope h47Var = this.$density;
        LayoutDirection layoutDirection = h47Var.getLayoutDirection();
        IntrinsicSizer alignment = this.$alignment;
        // Horizontal position is half of the free width plus the alignment's max-minus-min height
        // difference; e.g. width 100, centre width 40, max 20 and min 10 give (20 + 60 - 10) / 2 =
        // 35.
        int n2 = (alignment.getMaxHeight(h47Var, layoutDirection) + n4 - alignment.getMinHeight(h47Var, h47Var.getLayoutDirection())) / 2;
        int $height = this.$height;
        LayoutPlacer.place(rl5Var, $centerPlaceable, n2, $height - $offset);
        RunMetrics bottom = this.$bottomPlaceable;
        // Its y is the height minus its own height, so its bottom edge meets the layout bottom;
        // e.g. 80 - 24 = 56.
        LayoutPlacer.place(rl5Var, bottom, 0, $height - bottom.height);
        BadgeSpec badge = this.$badge;
        if (badge != null) {
            int badgeX = badge.offsetX;
            Integer badgeHeight = this.$badgeHeight;
            // When a badge is present, the boxed badge height must be non-null because it is
            // unboxed here; the badge x comes from the spec.
            int n14 = $height - badgeHeight.intValue();
            LayoutPlacer.place(rl5Var, $badgePlaceable, badgeX, n14);
        }
        return UnitObject.INSTANCE;
    }
}
