/*
 * Packs and unpacks the four bounds: of clamps and shifts each into its 16-bit field, the getters
 * shift back and restore the no-limit marker, and the remaining helpers build, test, print or
 * convert constraints through those two paths.
 */
package unnamed;

/**
 * Layout constraints packed in one long: min width, max width, min height, max height, 16 bits each
 * (0xFFFF is "no limit", read back as Integer.MAX_VALUE).
 */
public final class Constraints {
    public static final int INFINITY = Integer.MAX_VALUE;
    private static final int MASK = 0xFFFF;

    private Constraints() {
    }

    private static long bits(int v) {
        // Finite values are clamped into 0..65534 so they never collide with the 0xFFFF marker;
        // 70000 is stored as 65534 and -5 as 0, so sizes above 65534 are capped.
        return v == INFINITY ? MASK : Math.max(0, Math.min(v, MASK - 1));
    }

    private static int value(long c, int shift) {
        // The unsigned shift and mask isolate one field without sign extension from the top bits.
        int v = (int) ((c >>> shift) & MASK);
        return v == MASK ? INFINITY : v;
    }

    public static long of(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        // Min width takes the top 16 bits and max height the bottom; of(10, 20, 0, INFINITY) packs
        // to 0x000A00140000FFFF.
        return (bits(minWidth) << 48) | (bits(maxWidth) << 32) | (bits(minHeight) << 16) | bits(maxHeight);
    }

    public static long fixed(int width, int height) {
        // Min equals max on each axis, so hasFixedWidth and hasFixedHeight hold for the result.
        return of(width, width, height, height);
    }

    public static int minWidth(long c) {
        return value(c, 48);
    }

    public static int maxWidth(long c) {
        return value(c, 32);
    }

    public static int minHeight(long c) {
        return value(c, 16);
    }

    public static int maxHeight(long c) {
        return value(c, 0);
    }

    public static boolean hasBoundedHeight(long c) {
        return maxHeight(c) != INFINITY;
    }

    public static boolean hasBoundedWidth(long c) {
        return maxWidth(c) != INFINITY;
    }

    public static boolean hasFixedWidth(long c) {
        return minWidth(c) == maxWidth(c);
    }

    public static boolean hasFixedHeight(long c) {
        return minHeight(c) == maxHeight(c);
    }

    public static String toString(long c) {
        return "Constraints(minWidth = " + minWidth(c) + ", maxWidth = " + limit(maxWidth(c)) + ", minHeight = " + minHeight(c)
                + ", maxHeight = " + limit(maxHeight(c)) + ')';
    }

    private static String limit(int v) {
        return v == INFINITY ? "Infinity" : String.valueOf(v);
    }

    // The other names the callers use: getX for the sides; the obfuscated d (hasBoundedWidth),
    // h (maxWidth), j (minWidth), i (minHeight), b (equals) and l (toString).
    public static int getMinWidth(long c) { return minWidth(c); }
    public static int getMaxWidth(long c) { return maxWidth(c); }
    public static int getMinHeight(long c) { return minHeight(c); }
    public static int getMaxHeight(long c) { return maxHeight(c); }
    public static boolean d(long c) { return hasBoundedWidth(c); }
    public static int h(long c) { return maxWidth(c); }
    public static int j(long c) { return minWidth(c); }
    public static int i(long c) { return minHeight(c); }
    /**
     * Equal packed longs mean equal bounds, since each bound has exactly one encoding.
     */
    public static boolean b(long a, long b) { return a == b; }
    public static String l(long c) { return toString(c); }

    /** The same limits with the minimums dropped to zero. */
    public static long loose(long c) {
        // A maximum of 0xFFFF stays unbounded, since maxWidth reads it back as INFINITY and of
        // re-encodes it.
        return of(0, maxWidth(c), 0, maxHeight(c));
    }

    /** Converts an Android MeasureSpec pair into constraints. */
    public static long fromMeasureSpecs(int widthSpec, int heightSpec) {
        int[] w = specRange(widthSpec);
        int[] h = specRange(heightSpec);
        return of(w[0], w[1], h[0], h[1]);
    }

    private static int[] specRange(int spec) {
        int size = android.view.View.MeasureSpec.getSize(spec);
        // EXACTLY 200 gives 200..200, AT_MOST 300 gives 0..300, and any other mode, such as
        // UNSPECIFIED, gives 0 to no limit.
        switch (android.view.View.MeasureSpec.getMode(spec)) {
            case android.view.View.MeasureSpec.EXACTLY:
                return new int[] {size, size};
            case android.view.View.MeasureSpec.AT_MOST:
                return new int[] {0, size};
            default:
                return new int[] {0, INFINITY};
        }
    }
}
