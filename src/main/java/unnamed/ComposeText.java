package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Material 3 Text as the compiled screens call it (they reach it under several names: zb7.b,
 * ComposeText.render, Text.render, TextLabel.render ...): a layout node showing the string through
 * the compose-ui TextNode. The parameters are the ones the app kept; the defaults mask uses the
 * bits of the full signature (2 color, 4 font size, 17 style ...).
 */
public final class ComposeText {
    /** TextUnit packing: the unit type in the high 32 bits (1 = sp), the value's float bits below. */
    private static final long SP_TYPE = 0x1_0000_0000L;
    private static final float DEFAULT_FONT_SIZE_SP = 14f;
    private static final long DEFAULT_COLOR = ColorValue.fromArgb(0xFF000000);

    /** LocalTextStyle: the style texts without one of their own take (ProvideTextStyle sets it). */
    public static final g42 LOCAL_STYLE = new g42(yc7.d);

    private ComposeText() {
    }

    /** ProvideTextStyle: the content's texts take the current style with this one's set fields over it. */
    public static void styled(yc7 style, Function2 content, ComposerHandle composer, int changed) {
        Object provided = composer.consume(LOCAL_STYLE);
        yc7 current = provided instanceof yc7 ? (yc7) provided : yc7.d;
        yc7 merged = new yc7(style.color != ColorValue.UNSPECIFIED ? style.color : current.color,
                style.fontSize != 0L ? style.fontSize : current.fontSize,
                style.fontWeight != null ? style.fontWeight : current.fontWeight,
                style.platformStyle != null ? style.platformStyle : current.platformStyle,
                style.letterSpacing != 0L ? style.letterSpacing : current.letterSpacing,
                style.lineHeight != 0L ? style.lineHeight : current.lineHeight,
                style.lineHeightStyle != null ? style.lineHeightStyle : current.lineHeightStyle);
        composer.startProviders(new ProvidedEntry[]{LOCAL_STYLE.provides(merged)});
        content.invoke(composer, 0);
        composer.endProviders();
    }

    static float spOf(long textUnit, float fallback) {
        return (textUnit & 0xFF_0000_0000L) == SP_TYPE ? Float.intBitsToFloat((int) textUnit) : fallback;
    }

    public static void text(String text, Object modifier, long color, long fontSize, Object fontWeight, Object fontFamily,
                            long letterSpacing, Object textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines,
                            int minLines, Object style, ComposerHandle composer, int changed, int changed1, int defaults) {
        composer.startReplaceGroup(-1746271574);
        // Unset arguments fall back to the style (a yc7, else the provided LocalTextStyle), then to the defaults.
        Object provided = style instanceof yc7 ? style : composer.consume(LOCAL_STYLE);
        yc7 textStyle = provided instanceof yc7 ? (yc7) provided : yc7.d;
        long styleColor = textStyle.color == ColorValue.UNSPECIFIED ? ContentColors.current(composer) : textStyle.color;
        long textColor = (defaults & 4) != 0 || color == ColorValue.UNSPECIFIED || color == 0L ? styleColor : color;
        float styleSize = spOf(textStyle.fontSize, DEFAULT_FONT_SIZE_SP);
        float sizeSp = (defaults & 16) != 0 ? styleSize : spOf(fontSize, styleSize);
        je2 weight = fontWeight instanceof je2 ? (je2) fontWeight : textStyle.fontWeight;
        // maxLines 0 is the unset value (Compose needs at least one line); overflow 2 is TextOverflow.Ellipsis.
        Modifier2 element = new TextNode.Element(text == null ? "" : text, sizeSp, textColor, weight == null ? 400 : weight.weight,
                maxLines > 0 ? maxLines : Integer.MAX_VALUE, overflow == 2);
        // Letter spacing (sp or em) and line height (sp) as given, else the style's; TextAlign as its int value.
        long spacing = (letterSpacing >>> 32) != 0 ? letterSpacing : textStyle.letterSpacing;
        float spacingEm = (spacing >>> 32) == 2 ? Float.intBitsToFloat((int) spacing) : (spacing >>> 32) == 1 ? Float.intBitsToFloat((int) spacing) / sizeSp : Float.NaN;
        float lineHeightSp = spOf((lineHeight >>> 32) != 0 ? lineHeight : textStyle.lineHeight, Float.NaN);
        ((TextNode.Element) element).setParagraphStyle(spacingEm, lineHeightSp, textAlign instanceof Integer ? (Integer) textAlign : 0);
        NodeLayout.emit(composer, NodeLayout.modifier((defaults & 2) != 0 ? null : modifier).then(element), NodeLayout.LEAF, null);
        composer.endGroup(false);
    }
}
