package unnamed;

import android.graphics.Path;

/** PathNode.RelativeLineTo under its compiled name (written from HomeNoticeCard's chevron). */
public final class yg5 extends PathStep {
    public final float x;
    public final float y;

    public yg5(float x, float y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public void apply(Path path, float[] pen) {
        path.rLineTo(x, y); pen[0] += x; pen[1] += y;
    }
}
