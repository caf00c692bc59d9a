/*
 * Combines several insets so that each side reports the largest value any part gives. Every getter
 * runs the same loop over parts with its own measure.
 */
package unnamed;

/** Compose WindowInsets.union: on each side the largest of the given insets. */
public final class InsetsUnion implements uq7 {
    private final IntrinsicSizer[] parts;

    public InsetsUnion(IntrinsicSizer... parts) {
        this.parts = parts;
    }

    @Override
    public int getMaxHeight(gi1 density, LayoutDirection direction) {
        // The fold starts at 0, so an empty parts array gives 0 and negative part values never
        // win; for parts with heights 24 and 48 the result is 48.
        int max = 0;
        for (IntrinsicSizer part : parts) max = Math.max(max, part.getMaxHeight(density, direction));
        return max;
    }

    @Override
    public int getMaxWidth(gi1 density) {
        int max = 0;
        for (IntrinsicSizer part : parts) max = Math.max(max, part.getMaxWidth(density));
        return max;
    }

    @Override
    public int getMinHeight(gi1 density, LayoutDirection direction) {
        int max = 0;
        for (IntrinsicSizer part : parts) max = Math.max(max, part.getMinHeight(density, direction));
        return max;
    }

    @Override
    public int getMinWidth(gi1 density) {
        int max = 0;
        for (IntrinsicSizer part : parts) max = Math.max(max, part.getMinWidth(density));
        return max;
    }
}
