package unnamed;

/** Compose Color's named colours as the screens reach them: b black, g unspecified. */
public final class pr0 {
    public static final long b = HashUtil.DEFAULT_COLOR;
    public static final long g = ColorValue.UNSPECIFIED;
    /** Color.White (a guess from the order of the companion's colours: between Black (b) and Unspecified (g); the reader toolbar's text on its coloured buttons). */
    public static final long c = ColorValue.fromArgb(0xFFFFFFFFL);

    /** A colour as a value (LineDrawer's tick colours). */
    public final long value;

    public pr0(long value) {
        this.value = value;
    }

    private pr0() {
        this.value = ColorValue.UNSPECIFIED;
    }

    /** Color.copy(alpha). */
    public static long b(float alpha, long color) {
        return HashUtil.withAlpha(alpha, color);
    }
}
