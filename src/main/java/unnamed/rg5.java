package unnamed;

import android.graphics.Path;

/** PathNode.MoveTo under its compiled name (written from HomeNoticeCard's chevron). */
public final class rg5 extends PathStep {
    public final float x;
    public final float y;

    public rg5(float x, float y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public void apply(Path path, float[] pen) {
        path.moveTo(x, y); pen[0] = x; pen[1] = y;
    }
}
