package unnamed;

/**
 * Written from its callers (CreateSegmentReference): kotlinx's SemaphoreSegment. A segment is
 * removed once all its waiters were cancelled; nothing in the program waits on one, so none is.
 */
public final class SemaphoreSegment extends Segment {
    public SemaphoreSegment(long id, SemaphoreSegment prev, int pointers) {
        super(id, prev, pointers);
    }

    @Override
    public boolean isRemoved() {
        return false;
    }
}
