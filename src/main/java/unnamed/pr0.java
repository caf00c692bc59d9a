package unnamed;

/** Compose Color's named colours as the screens reach them: b black, g unspecified. */
public final class pr0 {
    public static final long b = HashUtil.DEFAULT_COLOR;
    public static final long g = ColorValue.UNSPECIFIED;

    private pr0() {
    }

    /** Color.copy(alpha). */
    public static long b(float alpha, long color) {
        return HashUtil.withAlpha(alpha, color);
    }
}
