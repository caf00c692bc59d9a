package unnamed;

import android.graphics.PointF;

/** Stand-in (Readium's DragEvent): a drag's phase, its start point in the navigator's coordinates and its offset. */
public final class GestureEvent {
    public final GestureType type;
    public final PointF start;
    public final PointF offset;

    public GestureEvent(GestureType type, PointF start, PointF offset) {
        this.type = type;
        this.start = start;
        this.offset = offset;
    }
}
