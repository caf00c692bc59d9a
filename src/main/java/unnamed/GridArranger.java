package unnamed;

/** Written from its callers: a horizontal arrangement, which places children along a row in the layout direction. */
public interface GridArranger {
    default float getSpacing() {
        return 0.0F;
    }

    void arrangeHorizontal(gi1 density, int totalSize, int[] sizes, LayoutDirection direction, int[] outPositions);
}
