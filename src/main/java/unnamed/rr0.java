package unnamed;

/** Written from its caller (SectionContentLambda kind 0): the background choices' swatches (packed colours). */
public final class rr0 {
    /** LIGHT's. */
    public static final long g = ColorValue.fromArgb(0xFFFFFFFF);
    /** PAPER's. */
    public static final long m = ColorValue.fromArgb(0xFFF5ECD7);
    /** DARK's. */
    public static final long s = ColorValue.fromArgb(0xFF121212);

    private rr0() {
    }
}
