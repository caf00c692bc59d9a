package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Written from its callers (SegmentUtils, SemaphoreSegment): kotlinx's internal Segment, a list
 * node with an id and a fixed number of slots; it counts as removed once every slot was cleaned
 * and it is not the tail.
 */
public abstract class Segment extends SegmentRef {
    public final long id;
    private final AtomicInteger cleaned;

    protected Segment(long id, Segment prev, int pointers) {
        super(prev);
        this.id = id;
        this.cleaned = new AtomicInteger();
    }

    public abstract int numberOfSlots();

    @Override
    public boolean isRemoved() {
        return cleaned.get() == numberOfSlots() && getNext() != null;
    }

    /** Marks one slot cleaned; the segment unlinks itself once all are. */
    public final void onSlotCleaned() {
        if (cleaned.incrementAndGet() == numberOfSlots()) {
            removeSelf();
        }
    }
}
