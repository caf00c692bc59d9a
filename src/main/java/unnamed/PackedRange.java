package unnamed;

/**
 * Compose TextRange as a packed long (start in the high 32 bits, end in the low): first and last are
 * its lower and upper ends whichever way it runs, length their distance; pack makes one (and is the tree's
 * packing of any int pair: IntSize, IntOffset).
 */
public final class PackedRange {
    private PackedRange() {
    }

    public static int first(long range) {
        return Math.min((int) (range >> 32), (int) range);
    }

    public static int last(long range) {
        return Math.max((int) (range >> 32), (int) range);
    }

    public static int length(long range) {
        return last(range) - first(range);
    }

    public static long pack(int start, int end) {
        return ((long) start << 32) | (end & 0xffffffffL);
    }
}
