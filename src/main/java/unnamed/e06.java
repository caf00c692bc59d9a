package unnamed;

import android.graphics.PointF;

/**
 * Written from its caller (NoteSyncCoroutine label 0): a tap on the reader's web view, at point b in the view.
 */
public final class e06 {
    public final PointF b;

    public e06(PointF point) {
        this.b = point;
    }
}
