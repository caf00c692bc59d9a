package unnamed;

/** Written from its callers (Compose's SpanStyle drawing parts): decoration, brush, shadow and draw style, each null when unset. */
public final class TextStyleData {
    public final TextDecorationSet decoration;
    public final BrushData brush;
    public final ShadowData shadow;
    public final DrawStyleData drawStyle;

    public TextStyleData(TextDecorationSet decoration, BrushData brush, ShadowData shadow, DrawStyleData drawStyle) {
        this.decoration = decoration;
        this.brush = brush == null ? UnsetBrush.UNSET : brush;
        this.shadow = shadow;
        this.drawStyle = drawStyle;
    }
}
