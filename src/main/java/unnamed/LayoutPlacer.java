package unnamed;

/** Compose Placeable.PlacementScope: places measured children at offsets inside the parent. */
public final class LayoutPlacer {
    public final LayoutDirection layoutDirection;
    public final int parentWidth;

    public LayoutPlacer(LayoutDirection layoutDirection, int parentWidth) {
        this.layoutDirection = layoutDirection;
        this.parentWidth = parentWidth;
    }

    public static void place(LayoutPlacer scope, RunMetrics placeable, int x, int y) {
        placeable.placeAt(((long) x << 32) | (y & 0xffffffffL), 0.0f, null);
    }

    /** Mirrors x in right-to-left layouts. */
    public static void placeRelative(LayoutPlacer scope, RunMetrics placeable, int x, int y) {
        int mirrored = scope.layoutDirection == LayoutDirection.Rtl ? scope.parentWidth - placeable.width - x : x;
        place(scope, placeable, mirrored, y);
    }
}
