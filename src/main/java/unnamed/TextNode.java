package unnamed;

import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

/**
 * Compose TextStringSimpleNode: lays a string out with android.text.StaticLayout in the width it
 * is given, draws it, and exposes it as the node's Text semantics.
 */
public final class TextNode extends ModifierNodeBase implements LayoutModifierNode, DrawNode, ProvidesSemantics {
    public String text;
    public float fontSizeSp;
    public long color;
    /** Font weight (100..900, 400 normal), the most lines shown, and whether a cut last line ends in an ellipsis. */
    public int fontWeight = 400;
    public int maxLines = Integer.MAX_VALUE;
    public boolean ellipsis;
    /** Letter spacing in em and line height in sp (NaN: the font's own), and the TextAlign value (0: start). */
    public float letterSpacingEm = Float.NaN;
    public float lineHeightSp = Float.NaN;
    public int textAlign;
    private StaticLayout layout;
    private int layoutWidth = -1;
    private float layoutDensity;

    public TextNode(String text, float fontSizeSp, long color) {
        this.text = text;
        this.fontSizeSp = fontSizeSp;
        this.color = color;
    }

    public TextNode(String text, float fontSizeSp, long color, int fontWeight, int maxLines, boolean ellipsis) {
        this(text, fontSizeSp, color);
        this.fontWeight = fontWeight;
        this.maxLines = maxLines;
        this.ellipsis = ellipsis;
    }

    /** Changes weight and line limits too; any change there lays the text out again. */
    public void update(String text, float fontSizeSp, long color, int fontWeight, int maxLines, boolean ellipsis) {
        if (fontWeight != this.fontWeight || maxLines != this.maxLines || ellipsis != this.ellipsis) {
            this.fontWeight = fontWeight;
            this.maxLines = maxLines;
            this.ellipsis = ellipsis;
            layout = null;
            requestRemeasure();
        }
        update(text, fontSizeSp, color);
    }

    /** Changes the text; a new string is measured again, since its size may differ. */
    public void update(String text, float fontSizeSp, long color) {
        boolean relayout = !text.equals(this.text) || fontSizeSp != this.fontSizeSp;
        boolean redraw = color != this.color;
        this.text = text;
        this.fontSizeSp = fontSizeSp;
        this.color = color;
        if (relayout) {
            layout = null;
            requestRemeasure();
        } else if (redraw) {
            invalidateDraw();
        }
    }

    /** Changes letter spacing, line height and alignment; a change lays the text out again. */
    public void setParagraphStyle(float letterSpacingEm, float lineHeightSp, int textAlign) {
        if (Float.compare(letterSpacingEm, this.letterSpacingEm) != 0 || Float.compare(lineHeightSp, this.lineHeightSp) != 0 || textAlign != this.textAlign) {
            this.letterSpacingEm = letterSpacingEm;
            this.lineHeightSp = lineHeightSp;
            this.textAlign = textAlign;
            layout = null;
            requestRemeasure();
        }
    }

    /** TextAlign (1 Left, 2 Right, 3 Center, 4 Justify, 5 Start, 6 End) as a paragraph alignment. */
    private Layout.Alignment alignment(MeasureScope scope) {
        boolean rtl = scope.getLayoutDirection() == LayoutDirection.Rtl;
        switch (textAlign) {
            case 1:
                return rtl ? Layout.Alignment.ALIGN_OPPOSITE : Layout.Alignment.ALIGN_NORMAL;
            case 2:
                return rtl ? Layout.Alignment.ALIGN_NORMAL : Layout.Alignment.ALIGN_OPPOSITE;
            case 3:
                return Layout.Alignment.ALIGN_CENTER;
            case 6:
                return Layout.Alignment.ALIGN_OPPOSITE;
            default:
                return Layout.Alignment.ALIGN_NORMAL;
        }
    }

    private StaticLayout layoutFor(MeasureScope scope, int minWidth, int maxWidth) {
        float density = scope.getDensity();
        TextPaint paint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
        paint.setTextSize(fontSizeSp * density * scope.getFontScale());
        if (fontWeight != 400) paint.setTypeface(android.graphics.Typeface.create(android.graphics.Typeface.DEFAULT, fontWeight, false));
        if (fontWeight >= 600) paint.setFakeBoldText(paint.getTypeface() == null || !paint.getTypeface().isBold());
        if (!Float.isNaN(letterSpacingEm)) paint.setLetterSpacing(letterSpacingEm);
        // Compose lays a paragraph out in its desired width, kept within the constraints.
        int desired = (int) Math.ceil(Layout.getDesiredWidth(text, paint));
        int width = maxWidth == Constraints.INFINITY ? Math.max(minWidth, desired) : minWidth == maxWidth ? maxWidth : Math.max(minWidth, Math.min(maxWidth, desired));
        if (layout == null || layoutWidth != width || layoutDensity != density) {
            StaticLayout.Builder builder = StaticLayout.Builder.obtain(text, 0, text.length(), paint, Math.max(0, width)).setMaxLines(maxLines)
                    .setAlignment(alignment(scope));
            if (!Float.isNaN(lineHeightSp)) {
                // The extra spacing brings each line from the font's height to the line height asked for.
                builder.setLineSpacing(lineHeightSp * density * scope.getFontScale() - paint.getFontMetricsInt(null), 1f).setIncludePad(false);
            }
            if (ellipsis) builder.setEllipsize(android.text.TextUtils.TruncateAt.END);
            layout = builder.build();
            layoutWidth = width;
            layoutDensity = density;
        }
        return layout;
    }

    @Override
    public LayoutResult measure(MeasureScope scope, Measurable measurable, long constraints) {
        StaticLayout textLayout = layoutFor(scope, Constraints.minWidth(constraints), Constraints.maxWidth(constraints));
        float lineWidth = 0f;
        for (int i = 0; i < textLayout.getLineCount(); i++) lineWidth = Math.max(lineWidth, textLayout.getLineWidth(i));
        // Aligned text keeps the whole paragraph width, so its lines sit where the alignment put them.
        if (alignment(scope) != Layout.Alignment.ALIGN_NORMAL) lineWidth = textLayout.getWidth();
        int width = ConstraintMath.constrainWidth((int) Math.ceil(lineWidth), constraints);
        int lines = Math.min(textLayout.getLineCount(), maxLines);
        int height = ConstraintMath.constrainHeight(lines == 0 ? 0 : textLayout.getLineBottom(lines - 1), constraints);
        RunMetrics placeable = measurable.measure(Constraints.fixed(width, height));
        return scope.layout(width, height, null, placer -> {
            LayoutPlacer.place((LayoutPlacer) placer, placeable, 0, 0);
            return kotlin.Unit.INSTANCE;
        });
    }

    @Override
    public void draw(DrawingScope scope) {
        if (layout != null) {
            layout.getPaint().setColor(ColorValue.toArgb(color));
            layout.draw(scope.canvas.getNativeCanvas());
        }
        scope.drawContent();
    }

    /** The last layout as a one-paragraph TextLayoutResult, or null before the first measure. */
    public TextLayoutResult layoutResult() {
        if (layout == null) return null;
        ParagraphLayout paragraph = new ParagraphLayout(text, new TextLayoutInfo(layout, 0));
        return new TextLayoutResult(new MultiParagraph(java.util.Collections.singletonList(new ParagraphEntry(paragraph, 0, text.length(), 0, 0f))));
    }

    @Override
    public void applySemantics(SemanticsReceiver receiver) {
        receiver.put(SemanticsReceiver.TEXT, text);
    }

    /** Modifier element of a text node. */
    public static final class Element extends ModifierNodeElement<TextNode> {
        public final String text;
        public final float fontSizeSp;
        public final long color;
        public final int fontWeight;
        public final int maxLines;
        public final boolean ellipsis;
        float letterSpacingEm = Float.NaN;
        float lineHeightSp = Float.NaN;
        int textAlign;

        public Element(String text, float fontSizeSp, long color) {
            this(text, fontSizeSp, color, 400, Integer.MAX_VALUE, false);
        }

        public Element(String text, float fontSizeSp, long color, int fontWeight, int maxLines, boolean ellipsis) {
            this.text = text;
            this.fontSizeSp = fontSizeSp;
            this.color = color;
            this.fontWeight = fontWeight;
            this.maxLines = maxLines;
            this.ellipsis = ellipsis;
        }

        /** The paragraph style of the text (see TextNode.setParagraphStyle), set before the element is used. */
        public Element setParagraphStyle(float letterSpacingEm, float lineHeightSp, int textAlign) {
            this.letterSpacingEm = letterSpacingEm;
            this.lineHeightSp = lineHeightSp;
            this.textAlign = textAlign;
            return this;
        }

        @Override
        public TextNode create() {
            TextNode node = new TextNode(text, fontSizeSp, color, fontWeight, maxLines, ellipsis);
            node.letterSpacingEm = letterSpacingEm;
            node.lineHeightSp = lineHeightSp;
            node.textAlign = textAlign;
            return node;
        }

        @Override
        public void update(TextNode node) {
            node.setParagraphStyle(letterSpacingEm, lineHeightSp, textAlign);
            node.update(text, fontSizeSp, color, fontWeight, maxLines, ellipsis);
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Element && ((Element) other).text.equals(text) && ((Element) other).fontSizeSp == fontSizeSp && ((Element) other).color == color
                    && ((Element) other).fontWeight == fontWeight && ((Element) other).maxLines == maxLines && ((Element) other).ellipsis == ellipsis
                    && Float.compare(((Element) other).letterSpacingEm, letterSpacingEm) == 0 && Float.compare(((Element) other).lineHeightSp, lineHeightSp) == 0
                    && ((Element) other).textAlign == textAlign;
        }

        @Override
        public int hashCode() {
            return text.hashCode();
        }
    }
}
