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
    private StaticLayout layout;
    private int layoutWidth = -1;
    private float layoutDensity;

    public TextNode(String text, float fontSizeSp, long color) {
        this.text = text;
        this.fontSizeSp = fontSizeSp;
        this.color = color;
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
        int width = maxWidth == Constraints.INFINITY ? (int) Math.ceil(Layout.getDesiredWidth(text, paint)) : maxWidth;
        if (layout == null || layoutWidth != width || layoutDensity != density) {
            layout = StaticLayout.Builder.obtain(text, 0, text.length(), paint, Math.max(0, width)).build();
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
        int height = ConstraintMath.constrainHeight(textLayout.getHeight(), constraints);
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

    @Override
    public void applySemantics(SemanticsReceiver receiver) {
        receiver.put(SemanticsReceiver.TEXT, text);
    }

    /** Modifier element of a text node. */
    public static final class Element extends ModifierNodeElement<TextNode> {
        public final String text;
        public final float fontSizeSp;
        public final long color;

        public Element(String text, float fontSizeSp, long color) {
            this.text = text;
            this.fontSizeSp = fontSizeSp;
            this.color = color;
        }

        @Override
        public TextNode create() {
            return new TextNode(text, fontSizeSp, color);
        }

        @Override
        public void update(TextNode node) {
            node.update(text, fontSizeSp, color);
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Element && ((Element) other).text.equals(text) && ((Element) other).fontSizeSp == fontSizeSp && ((Element) other).color == color;
        }

        @Override
        public int hashCode() {
            return text.hashCode();
        }
    }
}
