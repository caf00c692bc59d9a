package unnamed;

/**
 * Written from its caller (ComposeLambdaContent.applyTypefaceSpan; Compose's SpanStyle as the
 * paragraph's font spans read it): the font attributes of one styled range; a null attribute is
 * unset.
 */
public final class FontSpanStyle {
    public final TypefaceFamily fontFamily;
    public final je2 fontWeight;
    public final FontStyleValue fontStyle;
    public final FontSynthesisValue fontSynthesis;

    public FontSpanStyle(TypefaceFamily fontFamily, je2 fontWeight, FontStyleValue fontStyle, FontSynthesisValue fontSynthesis) {
        this.fontFamily = fontFamily;
        this.fontWeight = fontWeight;
        this.fontStyle = fontStyle;
        this.fontSynthesis = fontSynthesis;
    }
}
