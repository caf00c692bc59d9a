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

    /** Color.luminance(): the relative luminance (0 black .. 1 white) of the sRGB colour. */
    public static float luminance(long color) {
        int argb = toArgb(color);
        return (float) (0.2126 * linear((argb >> 16) & 0xFF) + 0.7152 * linear((argb >> 8) & 0xFF) + 0.0722 * linear(argb & 0xFF));
    }

    private static double linear(int channel) {
        double c = channel / 255.0;
        return c <= 0.04045 ? c / 12.92 : Math.pow((c + 0.055) / 1.055, 2.4);
    }

    public static int toArgb(long color) {
        return (int) (color >>> 32);
    }

    /** Color.alpha: the alpha channel of an sRGB colour as 0..1. */
    public static float alphaOf(long color) {
        return ((toArgb(color) >>> 24) & 0xFF) / 255f;
    }

    /** Color.copy(alpha = ...): the same colour with its alpha replaced. */
    public static long copyWithAlpha(float alpha, long color) {
        int a = Math.round(Math.max(0f, Math.min(1f, alpha)) * 255f);
        return fromArgb((toArgb(color) & 0x00FFFFFF) | (a << 24));
    }
}
