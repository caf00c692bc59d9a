package unnamed;

/**
 * Compose Color value class: an sRGB ARGB color kept in the high 32 bits of a long (as Compose
 * packs it), so Color(0xFF000000) is 0xFF000000_00000000; an instance is the boxed Color (value) that states and
 * composition locals hold.
 */
public final class ColorValue {
    public static final long UNSPECIFIED = 16L;
    /** Color.Transparent: ARGB 0. */
    public static final long TRANSPARENT = 0L;

    public final long value;

    public ColorValue(long value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ColorValue && ((ColorValue) other).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }

    public static long fromArgb(int argb) {
        return ((long) argb) << 32;
    }

    /** Color(Long): the ARGB in the low 32 bits of the value, as the compiled code passes colour literals. */
    public static long fromArgb(long argb) {
        return argb << 32;
    }

    public static int toArgb(long color) {
        return (int) (color >>> 32);
    }
}
