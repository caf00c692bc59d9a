package unnamed;

import android.graphics.Path;

/** PathNode.VerticalTo under its compiled name (written from ReferenceUtils' menu-book icon). */
public final class eh5 extends PathStep {
    public final float y;

    public eh5(float y) {
        this.y = y;
    }

    @Override
    public void apply(Path path, float[] pen) {
        path.lineTo(pen[0], y); pen[1] = y;
    }
}
