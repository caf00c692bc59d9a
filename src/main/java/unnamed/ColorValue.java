package unnamed;

/**
 * Compose Color value class: an sRGB ARGB color kept in the high 32 bits of a long (as Compose
 * packs it), so Color(0xFF000000) is 0xFF000000_00000000.
 */
public final class ColorValue {
    public static final long UNSPECIFIED = 16L;

    private ColorValue() {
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
