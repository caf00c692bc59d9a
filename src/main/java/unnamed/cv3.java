package unnamed;

/**
 * Compose WindowInsets.only (obfuscated name, ReaderFactoryStep3 kind 0): the given insets on the chosen sides
 * only, 0 on the others. Sides are WindowInsetsSides bits: 8 left and 2 right in LTR, 4 left and 1 right in
 * RTL, 16 top, 32 bottom (15 is horizontal).
 */
public final class cv3 implements uq7 {
    private final IntrinsicSizer insets;
    private final int sides;

    public cv3(IntrinsicSizer insets, int sides) {
        this.insets = insets;
        this.sides = sides;
    }

    // IntrinsicSizer's names: maxHeight is the left side, minWidth the top, minHeight the right, maxWidth the bottom.
    @Override
    public int getMaxHeight(gi1 density, LayoutDirection direction) {
        return (sides & (direction == LayoutDirection.Ltr ? 8 : 4)) != 0 ? insets.getMaxHeight(density, direction) : 0;
    }

    @Override
    public int getMinWidth(gi1 density) {
        return (sides & 16) != 0 ? insets.getMinWidth(density) : 0;
    }

    @Override
    public int getMinHeight(gi1 density, LayoutDirection direction) {
        return (sides & (direction == LayoutDirection.Ltr ? 2 : 1)) != 0 ? insets.getMinHeight(density, direction) : 0;
    }

    @Override
    public int getMaxWidth(gi1 density) {
        return (sides & 32) != 0 ? insets.getMaxWidth(density) : 0;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof cv3 && ((cv3) other).insets.equals(insets) && ((cv3) other).sides == sides;
    }

    @Override
    public int hashCode() {
        return insets.hashCode() * 31 + sides;
    }
}
