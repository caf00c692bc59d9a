/*
 * Declares four size queries and derives four side getters from them. getLeft and getRight forward
 * to getMaxHeight and getMinHeight with the direction, while getTop and getBottom forward to
 * getMinWidth and getMaxWidth.
 */
package unnamed;

public interface IntrinsicSizer {
    int getMaxHeight(gi1 context, LayoutDirection option);

    int getMaxWidth(gi1 context);

    int getMinHeight(gi1 context, LayoutDirection option);

    int getMinWidth(gi1 context);

    // The window-insets names of the same four sides (InsetsSlot: left, bottom, right, top).
    default int getLeft(gi1 density, LayoutDirection direction) {
        return getMaxHeight(density, direction);
    }

    default int getTop(gi1 density) {
        return getMinWidth(density);
    }

    default int getRight(gi1 density, LayoutDirection direction) {
        return getMinHeight(density, direction);
    }

    default int getBottom(gi1 density) {
        return getMaxWidth(density);
    }
}
