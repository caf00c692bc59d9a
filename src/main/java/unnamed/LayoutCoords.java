package unnamed;

/**
 * Compose's LayoutCoordinates as DeferredBuilder reads its element (the tree's Element is jsoup's, so it is named
 * here at that caller): whether the layout is attached, and its bounds in the root, moved by an offset.
 */
public interface LayoutCoords {
    boolean isAttached();

    RectBox positionInRoot(long offset);
}
