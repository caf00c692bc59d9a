package unnamed;

/** Compose Dp as a plain float: its equality (bitwise, so NaN, the unspecified Dp, equals itself) and text. */
public final class DpValues {
    private DpValues() {
    }

    public static boolean equal(float a, float b) {
        return Float.compare(a, b) == 0;
    }

    public static String toString(float value) {
        return Float.isNaN(value) ? "Dp.Unspecified" : value + ".dp";
    }
}
