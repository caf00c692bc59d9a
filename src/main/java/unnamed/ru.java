/*
 * Computes child positions for a row or column with a fixed gap. arrange converts the dp gap to
 * pixels once, then places each child at the running sum of the earlier sizes plus one gap after
 * each.
 */
package unnamed;

/**
 * Arrangement.spacedBy (Compose SpacedAligned): children packed from the start with a fixed gap
 * in dp between neighbours.
 */
public final class ru implements SpacedArrangement {
    public final float space;
    public final boolean rtlMirror;
    public final Object alignment;

    public ru(float space, boolean rtlMirror, Object alignment) {
        this.space = space;
        this.rtlMirror = rtlMirror;
        this.alignment = alignment;
    }

    @Override
    public float getSpacing() {
        return space;
    }

    @Override
    public void arrange(gi1 density, int totalSize, int[] sizes, int[] outPositions) {
        // The gap is rounded to whole pixels. For example, 8 dp at density 2 gives 16, so sizes
        // {10, 20, 30} land at 0, 26 and 62.
        int gap = Math.round(density.e0(space));
        int position = 0;
        for (int i = 0; i < sizes.length; i++) {
            outPositions[i] = position;
            position += sizes[i] + gap;
        }
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ru && ((ru) other).space == space && ((ru) other).rtlMirror == rtlMirror;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(space) * 31 + Boolean.hashCode(rtlMirror);
    }
}
