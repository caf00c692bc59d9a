/*
 * Places a start, a centre and an end child in a row. The start child goes at the left, centred
 * within $width, and the end child goes against the right edge of the maximum constraint width.
 * The centre child is positioned by the helper's horizontal alignment, clamped between the other
 * two, then aligned top, centre or bottom. The bottom case also accounts for a label offset and
 * the text field height.
 */
package unnamed;

public final class LabelLayoutPlacer implements SuspendStep {
    public final RunMetrics $startPlaceable;
    public final int $width;
    public final RunMetrics $centerPlaceable;
    public final RunMetrics $endPlaceable;
    public final long $constraints;
    public final MeasureScope $verticalArrangement;
    public final MeasureHelper $measureHelper;
    public final int $baseline;
    public final int $textFieldHeight;

    public LabelLayoutPlacer(
            RunMetrics $startPlaceable,
            int $width,
            RunMetrics $centerPlaceable,
            RunMetrics $endPlaceable,
            long $constraints,
            MeasureScope $verticalArrangement,
            MeasureHelper $measureHelper,
            int $baseline,
            int $textFieldHeight) {
        this.$startPlaceable = $startPlaceable;
        this.$width = $width;
        this.$centerPlaceable = $centerPlaceable;
        this.$endPlaceable = $endPlaceable;
        this.$constraints = $constraints;
        this.$verticalArrangement = $verticalArrangement;
        this.$measureHelper = $measureHelper;
        this.$baseline = $baseline;
        this.$textFieldHeight = $textFieldHeight;
    }

    @Override
    public final Object invoke(Object $this$layout) {
        LayoutPlacer rl5Var = (LayoutPlacer) $this$layout;
        RunMetrics runMetrics = this.$startPlaceable;
        int startHeight = runMetrics.height;
        int n5 = this.$width;
        int y = 0;
        LayoutPlacer.placeRelative(rl5Var, runMetrics, 0, (n5 - startHeight) / 2);
        // Left bound for the centre child is the larger of the start padding in pixels and the
        // start child's width.
        int minX = Math.max($verticalArrangement.roundToPx(LabelDimens.startPadding), runMetrics.width);
        RunMetrics endPlaceable = this.$endPlaceable;
        int n8 = endPlaceable.width;
        MeasureHelper measureHelper = this.$measureHelper;
        q60 horizontalAlignment = measureHelper.horizontalAlignment;
        RunMetrics centerPlaceable = this.$centerPlaceable;
        int centerWidth = centerPlaceable.width;
        long constraints = this.$constraints;
        int $baseline2 = horizontalAlignment.align(centerWidth, Constraints.maxWidth(constraints), LayoutDirection.Ltr);
        int shift;
        // Clamps into the free span; e.g. maxWidth 300, end width 40, centre width 100 and aligned
        // x 180 give 280 > 260, so the shift is -20 and x becomes 160. The left check runs first,
        // so when it applies the right check is skipped.
        if ($baseline2 < minX) {
            shift = minX - $baseline2;
            $baseline2 += shift;
        } else if (centerPlaceable.width + $baseline2 > Constraints.maxWidth(constraints) - n8) {
            shift = Constraints.maxWidth(constraints) - n8 - (centerPlaceable.width + $baseline2);
            $baseline2 += shift;
        }
        r60 verticalAlignment = measureHelper.verticalAlignment;
        // Any other vertical alignment leaves y at 0, the top.
        if (verticalAlignment.equals(ColumnDefaults.CENTER)) {
            y = (n5 - centerPlaceable.height) / 2;
        } else if (verticalAlignment.equals(ColumnDefaults.BOTTOM)) {
            int labelOffset = measureHelper.labelOffset;
            int centerHeight = centerPlaceable.height;
            if (labelOffset == 0) {
                y = n5 - centerHeight;
            } else {
                // With a label offset, the centre child is raised by the offset beyond its
                // below-baseline part, less any overflow past the text field height, and never
                // below 0; e.g. extent 60, height 20, baseline 15, offset 10, field 22 give n2 =
                // 5, n4 = 25, a raise of 5 - 3 = 2 and y = 38.
                int n2 = labelOffset - (centerHeight - $baseline);
                int n4 = n2 + centerHeight;
                int n9 = this.$textFieldHeight;
                y = n5 - centerHeight - Math.max(0, n4 > n9 ? n2 - (n4 - n9) : n2);
            }
        }
        LayoutPlacer.placeRelative(rl5Var, centerPlaceable, $baseline2, y);
        LayoutPlacer.placeRelative(rl5Var, endPlaceable, Constraints.maxWidth(constraints) - endPlaceable.width, (n5 - endPlaceable.height) / 2);
        return UnitObject.INSTANCE;
    }
}
