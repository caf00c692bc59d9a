package unnamed;

import android.graphics.Path;

/** PathNode.LineTo under its compiled name (written from HomeNoticeCard's chevron). */
public final class qg5 extends PathStep {
    public final float x;
    public final float y;

    public qg5(float x, float y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public void apply(Path path, float[] pen) {
        path.lineTo(x, y); pen[0] = x; pen[1] = y;
    }
}
