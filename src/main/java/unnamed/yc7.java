package unnamed;

/**
 * Compose TextStyle as the app keeps it: color, font size (a packed TextUnit), font weight, font
 * family, letter spacing, line height and line-height style. d is the default style; a is copy
 * with the compiled defaults mask (bit 0 color, 1 size, 2 weight, 19 platform style, 7 spacing, 17 line
 * height, 20 line-height style: a set bit keeps the style's value).
 */
public final class yc7 {
    public static final yc7 d = new yc7(ColorValue.UNSPECIFIED, 0L, null, null, 0L, 0L, null);
    public final long color;
    public final long fontSize;
    public final je2 fontWeight;
    public final Object platformStyle;
    public final long letterSpacing;
    public final long lineHeight;
    public final kv3 lineHeightStyle;

    public yc7(long color, long fontSize, je2 fontWeight, Object platformStyle, long letterSpacing, long lineHeight, kv3 lineHeightStyle) {
        this.color = color;
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
        this.platformStyle = platformStyle;
        this.letterSpacing = letterSpacing;
        this.lineHeight = lineHeight;
        this.lineHeightStyle = lineHeightStyle;
    }

    public static yc7 a(yc7 style, long color, long fontSize, je2 fontWeight, Object platformStyle, long letterSpacing, long lineHeight, kv3 lineHeightStyle, int defaults) {
        return new yc7(
                (defaults & 1) != 0 ? style.color : color,
                (defaults & 2) != 0 ? style.fontSize : fontSize,
                (defaults & 4) != 0 ? style.fontWeight : fontWeight,
                (defaults & 0x80000) != 0 ? style.platformStyle : platformStyle,
                (defaults & 128) != 0 ? style.letterSpacing : letterSpacing,
                (defaults & 0x20000) != 0 ? style.lineHeight : lineHeight,
                (defaults & 0x100000) != 0 ? style.lineHeightStyle : lineHeightStyle);
    }
}
