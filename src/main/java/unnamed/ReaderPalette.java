package unnamed;

/**
 * Written from its callers (ComposeBlockLambda's app shell, ReaderThemeKt): a living-reference
 * reading theme's colours, taken from the reader's colour sets (PageRenderer.forTheme); resolve gives
 * a colour as the screens use it.
 */
public final class ReaderPalette {
    public final PageRenderer colors;
    public final long backgroundColor;

    public ReaderPalette(PageRenderer colors) {
        this.colors = colors;
        this.backgroundColor = colors.background;
    }

    /** The colour itself: the palette already holds Compose colours. */
    public static long resolve(long color) {
        return color;
    }
}
