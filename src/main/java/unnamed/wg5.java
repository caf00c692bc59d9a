/*
 * Records one relative cubic Bézier segment of a path. Both control points and the end point are
 * offsets from the current pen position.
 */
package unnamed;

import android.graphics.Path;

/** PathNode.RelativeCurveTo under its compiled name (written from ReferenceUtils' menu-book icon). */
public final class wg5 extends PathStep {
    public final float dx1;
    public final float dy1;
    public final float dx2;
    public final float dy2;
    public final float dx3;
    public final float dy3;

    public wg5(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        this.dx1 = dx1;
        this.dy1 = dy1;
        this.dx2 = dx2;
        this.dy2 = dy2;
        this.dx3 = dx3;
        this.dy3 = dy3;
    }

    @Override
    public void apply(Path path, float[] pen) {
        // Only the end offset moves the pen: a pen at (10, 5) with dx3 4 and dy3 -2 ends at (14,
        // 3).
        path.rCubicTo(dx1, dy1, dx2, dy2, dx3, dy3); pen[0] += dx3; pen[1] += dy3;
    }
}
