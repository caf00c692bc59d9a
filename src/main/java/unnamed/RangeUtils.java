/*
 * Thin wrappers over kotlin.ranges. The clamp, clampInt and coerceIn overloads each pin a value
 * into minimum..maximum, and atLeast raises it to a floor. until, range and rangeUntil all build
 * the same half-open IntRange.
 */
package unnamed;

import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

/** kotlin.ranges helpers (RangesKt: coerceIn, coerceAtLeast, until, step) under the decompiled callers' names. */
public final class RangeUtils {
    /** TextRange's companion as ActionRunnable kind 3 touches it (TextRange.Zero, packed: 0..0). */
    public static final int EMPTY = 0;

    private RangeUtils() {
    }

    /**
     * coerceIn throws IllegalArgumentException when minimum exceeds maximum; clamp(12, 0, 10)
     * gives 10 and clamp(-1, 0, 10) gives 0.
     */
    public static double clamp(double value, double minimum, double maximum) {
        return RangesKt.coerceIn(value, minimum, maximum);
    }

    public static float clamp(float value, float minimum, float maximum) {
        return RangesKt.coerceIn(value, minimum, maximum);
    }

    public static int clamp(int value, int minimum, int maximum) {
        return RangesKt.coerceIn(value, minimum, maximum);
    }

    public static long clamp(long value, long minimum, long maximum) {
        return RangesKt.coerceIn(value, minimum, maximum);
    }

    public static int clampInt(int value, int minimum, int maximum) {
        return RangesKt.coerceIn(value, minimum, maximum);
    }

    public static float coerceIn(float value, float minimum, float maximum) {
        return RangesKt.coerceIn(value, minimum, maximum);
    }

    public static int coerceIn(int value, int minimum, int maximum) {
        return RangesKt.coerceIn(value, minimum, maximum);
    }

    /**
     * Only a floor: atLeast(-3, 0) gives 0 and atLeast(5, 0) gives 5.
     */
    public static int atLeast(int value, int minimum) {
        return RangesKt.coerceAtLeast(value, minimum);
    }

    /** start until end: end not included. */
    public static IntRange until(int start, int end) {
        return RangesKt.until(start, end);
    }

    /**
     * Despite the name, end is left out: range(2, 5) covers 2, 3 and 4, and range(3, 3) is empty.
     */
    public static IntRange range(int start, int end) {
        return RangesKt.until(start, end);
    }

    public static IntRange rangeUntil(int start, int end) {
        return RangesKt.until(start, end);
    }

    /**
     * step must be positive or kotlin throws IllegalArgumentException; step(until(0, 10), 3)
     * yields 0, 3, 6 and 9.
     */
    public static IntProgression step(IntProgression progression, int step) {
        return RangesKt.step(progression, step);
    }
}
