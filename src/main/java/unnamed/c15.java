package unnamed;

/**
 * Compose Offset: x and y packed as float bits in one long (x high, y low; a boxes it). f adds,
 * e subtracts, b divides a sum by a count, c compares packed values, d is the distance from the origin.
 */
public final class c15 {
    public final long a;

    public c15(long a) {
        this.a = a;
    }

    static float x(long offset) {
        return Float.intBitsToFloat((int) (offset >>> 32));
    }

    static float y(long offset) {
        return Float.intBitsToFloat((int) offset);
    }

    static long pack(float x, float y) {
        return Size.of(x, y);
    }

    public static long f(long p, long q) {
        return pack(x(p) + x(q), y(p) + y(q));
    }

    public static long e(long p, long q) {
        return pack(x(p) - x(q), y(p) - y(q));
    }

    public static long b(int count, long sum) {
        return pack(x(sum) / count, y(sum) / count);
    }

    public static boolean c(long p, long q) {
        return p == q;
    }

    public static float d(long offset) {
        float x = x(offset);
        float y = y(offset);
        return (float) Math.sqrt(x * x + y * y);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof c15 && ((c15) other).a == a;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(a);
    }
}
