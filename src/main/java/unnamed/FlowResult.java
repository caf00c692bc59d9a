package unnamed;

/** Compose Velocity boxed (value class): x and y in pixels per second packed as two floats. */
public final class FlowResult {
    public final long value;

    public FlowResult(long value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FlowResult && ((FlowResult) other).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }

    /** Velocity.copy with defaults: bit 1 of mask keeps the packed velocity's x, bit 2 its y; the others take x and y. */
    public static long copy(long velocity, float x, float y, int mask) {
        float newX = (mask & 1) != 0 ? Float.intBitsToFloat((int) (velocity >> 32)) : x;
        float newY = (mask & 2) != 0 ? Float.intBitsToFloat((int) velocity) : y;
        return Size.of(newX, newY);
    }

    /** Velocity minus: each packed float component of a less that of b (AppLoggerTest.subtract). */
    public static long subtract(long a, long b) {
        float x = Float.intBitsToFloat((int) (a >> 32)) - Float.intBitsToFloat((int) (b >> 32));
        float y = Float.intBitsToFloat((int) a) - Float.intBitsToFloat((int) b);
        return Size.of(x, y);
    }

    /** Velocity.y of a packed velocity. */
    public static float yOf(long velocity) {
        return Float.intBitsToFloat((int) velocity);
    }
}
