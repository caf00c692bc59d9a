package unnamed;

/** The shrinker's static helper class fn3, written from its callers: c packs a TextRange (start high, end low). */
public final class fn3 {
    private fn3() {
    }

    public static long c(int start, int end) {
        if (start < 0 || end < 0) {
            throw new IllegalArgumentException("start and end cannot be negative. [start: " + start + ", end: " + end + ']');
        }
        return PackedRange.pack(start, end);
    }
}
