/*
 * Paints a MultiParagraph by configuring each paragraph layout's own Paint, drawing the layout and
 * then resetting that paint. The two entry points differ only in what they hand to draw: a colour
 * with alpha 1 and no shader, or a shader and an alpha with an unspecified colour, which leaves
 * the paint's colour alone.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;

/**
 * Written from its callers (LambdaDispatcher2 case 7; Compose's MultiParagraph.paint): draws laid-out paragraphs in a
 * colour or with a shader, with the style's shadow, underline / line-through and fill or stroke.
 */
public final class ShapeRenderer {
    public final MultiParagraph paragraphs;

    public ShapeRenderer(MultiParagraph paragraphs) {
        this.paragraphs = paragraphs;
    }

    public static void drawWithColor(ShapeRenderer renderer, CanvasHandle canvas, long color, ShadowData shadow,
                                     TextDecorationSet decoration, DrawStyleData drawStyle) {
        renderer.draw(canvas.getNativeCanvas(), color, null, 1.0f, shadow, decoration, drawStyle);
    }

    public static void drawWithShader(ShapeRenderer renderer, CanvasHandle canvas, ShaderData shader, float alpha,
                                      ShadowData shadow, TextDecorationSet decoration, DrawStyleData drawStyle) {
        renderer.draw(canvas.getNativeCanvas(), ColorValue.UNSPECIFIED, shader, alpha, shadow, decoration, drawStyle);
    }

    private void draw(Canvas canvas, long color, ShaderData shader, float alpha, ShadowData shadow,
                      TextDecorationSet decoration, DrawStyleData drawStyle) {
        for (ParagraphEntry entry : paragraphs.paragraphs) {
            Layout layout = entry.paragraph.layout.layout;
            Paint paint = layout.getPaint();
            int oldColor = paint.getColor();
            android.graphics.Shader oldShader = paint.getShader();
            Paint.Style oldStyle = paint.getStyle();
            if (color != ColorValue.UNSPECIFIED) paint.setColor(ColorValue.toArgb(color));
            if (shader != null) {
                paint.setShader(shader.shader);
                // Alpha is clamped to 0..1 and scaled to 0..255, so 0.5 gives round(127.5) = 128;
                // a NaN alpha leaves the paint's alpha as it is.
                if (!Float.isNaN(alpha)) paint.setAlpha(Math.round(Math.max(0f, Math.min(1f, alpha)) * 255));
            }
            if (shadow != null && shadow != ShadowData.NONE) {
                // setShadowLayer treats a radius of 0 as removing the shadow, so a zero blur
                // becomes the smallest positive float; the x offset is the float in the high 32
                // bits and y the float in the low 32.
                paint.setShadowLayer(Math.max(shadow.blurRadius, Float.MIN_VALUE), Float.intBitsToFloat((int) (shadow.offset >> 32)),
                        Float.intBitsToFloat((int) shadow.offset), ColorValue.toArgb(shadow.color));
            }
            paint.setUnderlineText((decoration.mask & 1) != 0);
            paint.setStrikeThruText((decoration.mask & 2) != 0);
            if (drawStyle.stroke) {
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(drawStyle.width);
            }
            canvas.save();
            // Each paragraph sits at its top within the whole text plus its layout's vertical
            // offset.
            canvas.translate(0f, entry.top + entry.paragraph.layout.verticalOffset);
            layout.draw(canvas);
            canvas.restore();
            // Colour, shader and style go back to their saved values, while the shadow and both
            // decorations are cleared outright rather than restored.
            paint.setColor(oldColor);
            paint.setShader(oldShader);
            paint.setStyle(oldStyle);
            paint.clearShadowLayer();
            paint.setUnderlineText(false);
            paint.setStrikeThruText(false);
        }
    }
}
