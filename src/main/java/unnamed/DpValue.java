package unnamed;

/** Compose Dp as a boxed value (a length in dp, as state holds it); compare/equal on raw dp floats. */
public final class DpValue implements Comparable<DpValue> {
    public final float value;

    public DpValue(float value) {
        this.value = value;
    }

    /** Dp.compareTo (the drawer width checks of LivingReferenceScreenContent). */
    @Override
    public int compareTo(DpValue other) {
        return Float.compare(value, other.value);
    }

    public static int compare(float a, float b) {
        return Float.compare(a, b);
    }

    public static boolean equal(float a, float b) {
        return Float.compare(a, b) == 0;
    }

    /** Equal within a hundredth of a dp (both unspecified NaN count as equal). */
    public static boolean approxEquals(float a, float b) {
        return equal(a, b) || Math.abs(a - b) < 0.01f;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof DpValue && equal(((DpValue) other).value, value);
    }

    @Override
    public int hashCode() {
        return Float.hashCode(value);
    }

    @Override
    public String toString() {
        return Float.isNaN(value) ? "Dp.Unspecified" : value + ".dp";
    }
}
