package unnamed;

/**
 * Compose BiasAlignment: -1 is start/top, 0 center, 1 end/bottom on each axis; the horizontal bias
 * is mirrored right to left. (Its static areEqual is kotlin's Intrinsics.areEqual, which callers
 * also reach under this name.)
 */
public final class Equality implements s60 {
    public final float horizontalBias;
    public final float verticalBias;

    public Equality(float horizontalBias, float verticalBias) {
        this.horizontalBias = horizontalBias;
        this.verticalBias = verticalBias;
    }

    @Override
    public long align(long size, long space, LayoutDirection layoutDirection) {
        float centerX = ((int) (space >> 32) - (int) (size >> 32)) / 2f;
        float centerY = ((int) space - (int) size) / 2f;
        float bias = layoutDirection == LayoutDirection.Ltr ? horizontalBias : -horizontalBias;
        long x = Math.round(centerX * (1 + bias));
        long y = Math.round(centerY * (1 + verticalBias));
        return (x << 32) | (y & 0xffffffffL);
    }

    public static boolean areEqual(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Equality && ((Equality) other).horizontalBias == horizontalBias && ((Equality) other).verticalBias == verticalBias;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(horizontalBias) * 31 + Float.hashCode(verticalBias);
    }
}
