package unnamed;

import android.graphics.Path;
import android.graphics.RectF;

/**
 * Written from its caller (LineDrawer): Material 3's SliderDefaults (a) and its drawTrackPath (e): a track segment
 * filled with a colour, its corners at the start (left, or top when vertical) and at the end rounded by their own radii.
 */
public final class vu6 {
    public static final vu6 a = new vu6();

    private vu6() {
    }

    public static void e(Visitor2 scope, l55 orientation, long topLeft, long size, long color, float startCornerRadius, float endCornerRadius) {
        float left = Float.intBitsToFloat((int) (topLeft >> 32));
        float top = Float.intBitsToFloat((int) topLeft);
        RectF rect = new RectF(left, top, left + Float.intBitsToFloat((int) (size >> 32)), top + Float.intBitsToFloat((int) size));
        float s = startCornerRadius;
        float e = endCornerRadius;
        // Corner radii clockwise from the top left, x and y for each corner.
        float[] radii = orientation == l55.Vertical
                ? new float[]{s, s, s, s, e, e, e, e}
                : new float[]{s, s, e, e, e, e, s, s};
        Path path = new Path();
        path.addRoundRect(rect, radii, Path.Direction.CW);
        scope.drawPath(new PathWrapper(path), color, 1f, Paint2.DEFAULT);
    }
}
