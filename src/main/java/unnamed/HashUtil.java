package unnamed;

/**
 * Compose Color (a packed long, sRGB ARGB in the high 32 bits, see ColorValue) companion helpers
 * under the name the callers use, with the data-class hash step of a long field.
 */
public final class HashUtil {
    public static final long UNSPECIFIED = ColorValue.UNSPECIFIED;
    /** Color.Black, the default fill of a solid brush. */
    public static final long DEFAULT_COLOR = ColorValue.fromArgb(0xFF000000);
    public static final long defaultColor = DEFAULT_COLOR;
    public static final int SEED = 0;

    /** A colour boxed as an object (the value class Color), as MiscUtils.fetchByTime provides it. */
    public final long value;

    public HashUtil(long value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof HashUtil && ((HashUtil) other).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }

    /** One step of a data class hashCode: (hash + field's hash) * multiplier. */
    public static int combine(int hash, int multiplier, long value) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    /** Color.copy(alpha = alpha). */
    public static long withAlpha(float alpha, long color) {
        int argb = ColorValue.toArgb(color);
        int a = Math.round(Math.max(0f, Math.min(1f, alpha)) * 255f);
        return ColorValue.fromArgb((a << 24) | (argb & 0x00FFFFFF));
    }

    public static long copyWithAlpha(float alpha, long color) {
        return withAlpha(alpha, color);
    }

    public static long scaleFor(float alpha, long color) {
        return withAlpha(alpha, color);
    }

    public static boolean same(long a, long b) {
        return a == b;
    }

    public static boolean equalsValue(long a, long b) {
        return a == b;
    }

    public static boolean sameValue(long a, long b) {
        return a == b;
    }

    public static boolean sameColor(long a, long b) {
        return a == b;
    }

    /** The color's alpha, 0 to 1. */
    public static float toFloat(long color) {
        return (ColorValue.toArgb(color) >>> 24) / 255f;
    }

    public static String toColorString(long color) {
        if (color == UNSPECIFIED) return "Color.Unspecified";
        int argb = ColorValue.toArgb(color);
        return "Color(" + ((argb >> 16) & 0xFF) / 255f + ", " + ((argb >> 8) & 0xFF) / 255f + ", " + (argb & 0xFF) / 255f + ", "
                + ((argb >>> 24) / 255f) + ", sRGB IEC61966-2.1)";
    }

    public static String describe(long color) {
        return toColorString(color);
    }
}
