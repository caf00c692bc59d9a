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

    private StaticLayout layoutFor(MeasureScope scope, int maxWidth) {
        float density = scope.getDensity();
        TextPaint paint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
        paint.setTextSize(fontSizeSp * density * scope.getFontScale());
        if (fontWeight != 400) paint.setTypeface(android.graphics.Typeface.create(android.graphics.Typeface.DEFAULT, fontWeight, false));
        if (fontWeight >= 600) paint.setFakeBoldText(paint.getTypeface() == null || !paint.getTypeface().isBold());
        int width = maxWidth == Constraints.INFINITY ? (int) Math.ceil(Layout.getDesiredWidth(text, paint)) : maxWidth;
        if (layout == null || layoutWidth != width || layoutDensity != density) {
            StaticLayout.Builder builder = StaticLayout.Builder.obtain(text, 0, text.length(), paint, Math.max(0, width)).setMaxLines(maxLines);
            if (ellipsis) builder.setEllipsize(android.text.TextUtils.TruncateAt.END);
            layout = builder.build();
            layoutWidth = width;
            layoutDensity = density;
        }
        return layout;
    }

    @Override
    public LayoutResult measure(MeasureScope scope, Measurable measurable, long constraints) {
        StaticLayout textLayout = layoutFor(scope, Constraints.maxWidth(constraints));
        float lineWidth = 0f;
        for (int i = 0; i < textLayout.getLineCount(); i++) lineWidth = Math.max(lineWidth, textLayout.getLineWidth(i));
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

        @Override
        public TextNode create() {
            return new TextNode(text, fontSizeSp, color, fontWeight, maxLines, ellipsis);
        }

        @Override
        public void update(TextNode node) {
            node.update(text, fontSizeSp, color, fontWeight, maxLines, ellipsis);
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Element && ((Element) other).text.equals(text) && ((Element) other).fontSizeSp == fontSizeSp && ((Element) other).color == color
                    && ((Element) other).fontWeight == fontWeight && ((Element) other).maxLines == maxLines && ((Element) other).ellipsis == ellipsis;
        }

        @Override
        public int hashCode() {
            return text.hashCode();
        }
    }
}
