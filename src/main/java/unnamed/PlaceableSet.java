package unnamed;

/**
 * Written from its caller (ReadingStateMachine kind 5): a measured item's placeables by their packed sizes (width in
 * the high 32 bits, height in the low 32 bits, as Compose packs an IntSize).
 */
public final class PlaceableSet {
    private final long[] packed;

    public PlaceableSet(long[] packed) {
        this.packed = packed;
    }

    public int size() {
        return packed.length;
    }

    public long getPacked(int index) {
        return packed[index];
    }
}
