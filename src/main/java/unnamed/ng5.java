package unnamed;

import android.graphics.Path;

/** PathNode.Close under its compiled name (written from HomeNoticeCard's chevron): c is the node. */
public final class ng5 extends PathStep {
    public static final ng5 c = new ng5();

    private ng5() {
    }

    @Override
    public void apply(Path path, float[] pen) {
        path.close();
    }
}
