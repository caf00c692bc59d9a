package unnamed;

import kotlin.ranges.RangesKt;

/** Written from its caller (ActionRunnable kind 3): kotlin.ranges' coerceIn under this name (see RangeUtils). */
public final class RangeMath {
    private RangeMath() {
    }

    public static int coerceIn(int value, int minimum, int maximum) {
        return RangesKt.coerceIn(value, minimum, maximum);
    }

    public static float coerceIn(float value, float minimum, float maximum) {
        return RangesKt.coerceIn(value, minimum, maximum);
    }
}
