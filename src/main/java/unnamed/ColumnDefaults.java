package unnamed;

/** Written from its caller (LoadingContent): Compose's Arrangement.Center, the children packed together in the middle of the column. */
public final class ColumnDefaults {
    public static final SpacedArrangement CENTER = (density, totalSize, sizes, outPositions) -> {
        int used = 0;
        for (int size : sizes) {
            used += size;
        }
        int position = Math.round((totalSize - used) / 2f);
        for (int i = 0; i < sizes.length; i++) {
            outPositions[i] = position;
            position += sizes[i];
        }
    };

    /** Arrangement.Bottom: the children packed together at the end of the column. */
    public static final SpacedArrangement BOTTOM = (density, totalSize, sizes, outPositions) -> {
        int position = totalSize;
        for (int size : sizes) {
            position -= size;
        }
        for (int i = 0; i < sizes.length; i++) {
            outPositions[i] = position;
            position += sizes[i];
        }
    };

    private ColumnDefaults() {
    }
}
