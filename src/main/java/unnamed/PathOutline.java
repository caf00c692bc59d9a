/*
 * Describes an outline by a shared path: its bounds, drawing and clipping all read the same
 * android path, so later edits to that path show up in each.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

/** Written from its caller (AppUtils.drawShape): compose's Outline.Generic, an outline given by a path. */
public final class PathOutline extends ShapeOutline {
    public final PathWrapper path;

    public PathOutline(PathWrapper path) {
        this.path = path;
    }

    @Override
    public RectBox getBounds() {
        RectF bounds = new RectF();
        // Recomputed on each call, never cached, so the bounds follow the path's current contours.
        path.path.computeBounds(bounds, true);
        return new RectBox(bounds.left, bounds.top, bounds.right, bounds.bottom);
    }

    @Override
    public void draw(Canvas canvas, Paint paint) {
        canvas.drawPath(path.path, paint);
    }

    @Override
    public void clip(Canvas canvas) {
        canvas.clipPath(path.path);
    }
}
