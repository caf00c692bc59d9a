/*
 * One cubic Bézier step of a vector path, drawn from the path's current point through control
 * points (x1, y1) and (x2, y2) to the end point (x3, y3).
 */
package unnamed;

import android.graphics.Path;

/** PathNode.CurveTo under its compiled name (written from ReferenceUtils' menu-book icon). */
public final class og5 extends PathStep {
    public final float x1;
    public final float y1;
    public final float x2;
    public final float y2;
    public final float x3;
    public final float y3;

    public og5(float x1, float y1, float x2, float y2, float x3, float y3) {
        this.x1 = x1;
        this.y1 = y1;
        this.x2 = x2;
        this.y2 = y2;
        this.x3 = x3;
        this.y3 = y3;
    }

    @Override
    public void apply(Path path, float[] pen) {
        // pen must end at the curve's end point so that the next step starts where this one stops.
        path.cubicTo(x1, y1, x2, y2, x3, y3); pen[0] = x3; pen[1] = y3;
    }
}
