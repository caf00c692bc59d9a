package unnamed;

import android.graphics.PointF;

/**
 * Written from its caller (NoteSyncCoroutine label 0): a web view listener that takes taps (Readium's onTap, p):
 * true when it handled the tap at that point.
 */
public interface cv1 extends c06 {
    boolean p(PointF point);
}
