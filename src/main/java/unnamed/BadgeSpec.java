package unnamed;

/** Written from its caller (ItemLayoutPlacer): a list item's badge, placed at its x offset. */
public final class BadgeSpec {
    public final int offsetX;

    public BadgeSpec(int offsetX) {
        this.offsetX = offsetX;
    }
}
