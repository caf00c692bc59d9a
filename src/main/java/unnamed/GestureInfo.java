package unnamed;

import android.graphics.PointF;

/** Stand-in (the drag a page web view reports, ReaderWrapper.handleTap): where it started and how far it moved. */
public final class GestureInfo {
    public final PointF startPoint;
    public final PointF offset;

    public GestureInfo(PointF startPoint, PointF offset) {
        this.startPoint = startPoint;
        this.offset = offset;
    }
}
