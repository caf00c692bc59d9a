/*
 * Holds one fixed rectangle that serves as the outline's bounds and as the area painted with the
 * given paint or clipped on an Android canvas.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;

/** Compose Outline.Rectangle. */
public final class RectOutline extends ShapeOutline {
    public final RectBox rect;

    public RectOutline(RectBox rect) {
        this.rect = rect;
    }

    @Override
    public RectBox getBounds() {
        return rect;
    }

    @Override
    public void draw(Canvas canvas, Paint paint) {
        canvas.drawRect(rect.left, rect.top, rect.right, rect.bottom, paint);
    }

    @Override
    public void clip(Canvas canvas) {
        // Canvas.clipRect intersects the canvas's current clip with this rect rather than
        // replacing it.
        canvas.clipRect(rect.left, rect.top, rect.right, rect.bottom);
    }
}
