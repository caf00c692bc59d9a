package unnamed;

import android.graphics.Paint;

/**
 * Written from its caller (QueryFunction kind 5, which mirrors it for right-to-left layouts): a bar of the given
 * thickness in the colour, centred on the height and inset from both ends, its ends rounded, softened by a blur
 * of the same thickness.
 */
public final class EntityBlurOverlay {
    private EntityBlurOverlay() {
    }

    public static void drawContent(DrawSurface scope, long color, float thickness, float inset) {
        long size = scope.getSize();
        float width = Float.intBitsToFloat((int) (size >> 32));
        float top = (Float.intBitsToFloat((int) size) - thickness) / 2f;
        Paint paint = DrawSurface.paint(color, 1f, Paint.Style.FILL);
        if (thickness > 0f) {
            paint.setMaskFilter(new android.graphics.BlurMaskFilter(thickness, android.graphics.BlurMaskFilter.Blur.NORMAL));
        }
        scope.drawCanvas().getNativeCanvas().drawRoundRect(inset, top, width - inset, top + thickness, thickness / 2f, thickness / 2f, paint);
    }
}
