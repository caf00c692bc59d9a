/*
 * Holds filled paths, one colour per path, and paints them onto an Android Canvas. The painted
 * size is the one asked for, scaled from the viewport. A tint passed to draw takes the place of
 * the stored tint, and the canvas state is restored after drawing.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

import java.util.List;

/**
 * Compose ImageVector (and its VectorPainter): filled paths in a viewport, drawn scaled to the
 * size asked for; its own size is the default width and height in dp.
 * (tv2 in the compiled code.)
 */
public final class VectorIcon extends Painter {
    public final String name;
    public final float defaultWidth;
    public final float defaultHeight;
    public final float viewportWidth;
    public final float viewportHeight;
    public final long tint;
    private final List<Path> paths;
    private final List<Long> colors;

    public VectorIcon(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight, long tint, List<Path> paths, List<Long> colors) {
        this.name = name;
        this.defaultWidth = defaultWidth;
        this.defaultHeight = defaultHeight;
        this.viewportWidth = viewportWidth;
        this.viewportHeight = viewportHeight;
        this.tint = tint;
        this.paths = paths;
        this.colors = colors;
    }

    @Override
    public float intrinsicWidthDp() {
        return defaultWidth;
    }

    @Override
    public float intrinsicHeightDp() {
        return defaultHeight;
    }

    @Override
    public void draw(Canvas canvas, float width, float height, long tint) {
        // A tint given by the caller wins; the stored tint is used only when the caller's is
        // unspecified.
        long useTint = tint != ColorValue.UNSPECIFIED ? tint : this.tint;
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        // With SRC_IN, the filter turns each path's colour into the tint, scaled by that path
        // colour's alpha; an unspecified or zero tint leaves the path colours as they are.
        if (useTint != ColorValue.UNSPECIFIED && useTint != 0L) {
            paint.setColorFilter(new PorterDuffColorFilter(ColorValue.toArgb(useTint), PorterDuff.Mode.SRC_IN));
        }
        int save = canvas.save();
        // Maps viewport units to the requested size: a 24-unit viewport drawn at width 48 gives an
        // x scale of 2.
        canvas.scale(width / viewportWidth, height / viewportHeight);
        // Paths and colours are paired by index, so colors must hold at least as many entries as
        // paths.
        for (int i = 0; i < paths.size(); i++) {
            paint.setColor(ColorValue.toArgb(colors.get(i)));
            canvas.drawPath(paths.get(i), paint);
        }
        canvas.restoreToCount(save);
    }

    @Override
    public String toString() {
        return "ImageVector(" + name + ")";
    }
}
