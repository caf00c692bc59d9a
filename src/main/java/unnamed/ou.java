package unnamed;

/** Compose Arrangement.Horizontal (obfuscated name): how a Row places its children along its width. */
public interface ou extends SpacedArrangement {
    /** Places left to right, then mirrors the positions for a right-to-left layout. */
    default void arrange(gi1 density, int totalSize, int[] sizes, LayoutDirection direction, int[] outPositions) {
        arrange(density, totalSize, sizes, outPositions);
        if (direction == LayoutDirection.Rtl) {
            for (int i = 0; i < sizes.length; i++) {
                outPositions[i] = totalSize - outPositions[i] - sizes[i];
            }
        }
    }
}
