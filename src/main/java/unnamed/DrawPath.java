package unnamed;

import android.graphics.Path;

/** Written from its caller (QueryFunction kind 6): Compose's Path over an android.graphics.Path (internalPath). */
public final class DrawPath {
    public final Path internalPath = new Path();

    public void moveTo(float x, float y) {
        internalPath.moveTo(x, y);
    }

    public void lineTo(float x, float y) {
        internalPath.lineTo(x, y);
    }

    public void cubicTo(float x1, float y1, float x2, float y2, float x3, float y3) {
        internalPath.cubicTo(x1, y1, x2, y2, x3, y3);
    }
}
