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
        return v == INFINITY ? MASK : Math.max(0, Math.min(v, MASK - 1));
    }

    private static int value(long c, int shift) {
        int v = (int) ((c >>> shift) & MASK);
        return v == MASK ? INFINITY : v;
    }

    public static long of(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return (bits(minWidth) << 48) | (bits(maxWidth) << 32) | (bits(minHeight) << 16) | bits(maxHeight);
    }

    public static long fixed(int width, int height) {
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

    /** The same limits with the minimums dropped to zero. */
    public static long loose(long c) {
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
