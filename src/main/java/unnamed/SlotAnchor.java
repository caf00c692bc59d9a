package unnamed;

/** Stand-in for Compose's Anchor: a group of a slot table, found again by its index (location). */
public final class SlotAnchor {
    public int location;

    public SlotAnchor(int location) {
        this.location = location;
    }
}
