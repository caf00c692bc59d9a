package unnamed;

/** Written from its callers (Compose's TextLayoutInput): the text's span style and its overflow (1 clip, 2 ellipsis, 3 visible). */
public final class LayoutStyle {
    public final SpanStyle spanStyle;
    public final int overflow;

    public LayoutStyle(SpanStyle spanStyle, int overflow) {
        this.spanStyle = spanStyle;
        this.overflow = overflow;
    }

    public static final class SpanStyle {
        public final long color;
        public final TextStyleData textStyle;

        public SpanStyle(long color, TextStyleData textStyle) {
            this.color = color;
            this.textStyle = textStyle;
        }

        public long color() {
            return color;
        }
    }
}
