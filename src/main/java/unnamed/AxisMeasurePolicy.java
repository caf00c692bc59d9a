package unnamed;

/**
 * Written from its caller (JsonEncoder.measureWeightedChildren): Compose's RowColumnMeasurePolicy,
 * what a row or column tells the shared weighted measuring about its main axis (horizontal for a
 * row, vertical for a column).
 */
public interface AxisMeasurePolicy {
    /** Packed constraints with the main axis between mainMin and mainMax and the cross axis up to crossMax. */
    long createConstraints(int mainMin, int mainMax, int crossMax, boolean isPrioritizing);

    int mainAxisSize(RunMetrics placeable);

    int crossAxisSize(RunMetrics placeable);

    void populateMainAxisPositions(int mainAxisLayoutSize, int[] childrenMainAxisSize, int[] mainAxisPositions, MeasureScope scope);

    LayoutResult placeHelper(RunMetrics[] placeables, MeasureScope scope, int[] mainAxisPositions, int mainAxisLayoutSize,
                             int crossAxisLayoutSize, int[] crossAxisOffset, int currentLineIndex, int startIndex, int endIndex);
}
