package unnamed;

/**
 * Written from its callers (SegmentUtils, SemaphoreSegment): kotlinx's internal Segment, a node of
 * a lock-free segment list with its id; whether it is removed is up to the kind of segment.
 */
public abstract class Segment extends SegmentRef {
    public final long id;

    protected Segment(long id, Segment prev, int pointers) {
        super(prev);
        this.id = id;
    }
}
