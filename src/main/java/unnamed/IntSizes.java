package unnamed;

/** Compose IntSize (width in the high 32 bits, height in the low ones): equality of packed sizes. */
public final class IntSizes {
    private IntSizes() {
    }

    public static boolean isEqual(long size, long other) {
        return size == other;
    }
}
