package unnamed;

/** Compose Placeable.PlacementScope: places measured children at offsets inside the parent. */
public final class LayoutPlacer {
    public final LayoutDirection layoutDirection;
    public final int parentWidth;

    public LayoutPlacer(LayoutDirection layoutDirection, int parentWidth) {
        this.layoutDirection = layoutDirection;
        this.parentWidth = parentWidth;
    }

    /** A placeable measured larger or smaller than its constraints allow is centered on the size it was given. */
    public static void place(LayoutPlacer scope, RunMetrics placeable, int x, int y) {
        int dx = (placeable.width - (int) (placeable.measuredSize >> 32)) / 2;
        int dy = (placeable.height - (int) placeable.measuredSize) / 2;
        placeable.placeAt(((long) (x + dx) << 32) | ((y + dy) & 0xffffffffL), 0.0f, null);
    }

    /** Mirrors x in right-to-left layouts. */
    public static void placeRelative(LayoutPlacer scope, RunMetrics placeable, int x, int y) {
        int mirrored = scope.layoutDirection == LayoutDirection.Rtl ? scope.parentWidth - placeable.width - x : x;
        place(scope, placeable, mirrored, y);
    }

    /**
     * Compose's handleMotionFrameOfReferencePlacement: notes that the placeable is placed by this
     * scope. This stand-in has no motion frame of reference, so nothing is kept.
     */
    public static void trackPlacement(LayoutPlacer scope, RunMetrics placeable) {
    }
}
