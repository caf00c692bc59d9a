package unnamed;

import android.graphics.Path;

/** PathNode.RelativeVerticalTo under its compiled name (written from ReferenceUtils' menu-book icon). */
public final class dh5 extends PathStep {
    public final float dy;

    public dh5(float dy) {
        this.dy = dy;
    }

    @Override
    public void apply(Path path, float[] pen) {
        path.rLineTo(0f, dy); pen[1] += dy;
    }
}
