package unnamed;

/**
 * Written from its callers (Compose's TextRange): a text range packed as start (high 32 bits) and end (low 32 bits).
 * isValid is what the draw code (LambdaDispatcher2 case 7) asks before drawing a highlight: whether the range is
 * collapsed (start equals end), so there is nothing to highlight.
 */
public final class SelectionRange {
    public final long value;

    public SelectionRange(long value) {
        this.value = value;
    }

    public static long pack(int start, int end) {
        return PackedRange.pack(start, end);
    }

    public static int startOffset(long range) {
        return (int) (range >> 32);
    }

    public static int endOffset(long range) {
        return (int) range;
    }

    public static boolean isValid(long range) {
        return startOffset(range) == endOffset(range);
    }
}
