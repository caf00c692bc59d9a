package unnamed;

/**
 * Written from its caller (ReaderLaunchLambda variant 0, a Box's placement block): places one measured child in the
 * box, aligned by its own parent data when that is an alignment, else by the box's alignment (Compose placeInBox).
 */
public final class ReaderDrawer {
    private ReaderDrawer() {
    }

    public static void drawMetrics(Object scope, RunMetrics placeable, Measurable measurable, LayoutDirection direction,
                                   int boxWidth, int boxHeight, s60 alignment) {
        Object parentData = measurable.getParentData();
        s60 align = parentData instanceof s60 ? (s60) parentData : alignment;
        long offset = align == null ? 0L
                : align.align(PackedRange.pack(placeable.width, placeable.height), PackedRange.pack(boxWidth, boxHeight), direction);
        LayoutPlacer.place((LayoutPlacer) scope, placeable, (int) (offset >> 32), (int) offset);
    }
}
