package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

/** Written from its callers (CreateSegmentReference): kotlinx's SemaphoreSegment, SemaphoreKt.a slots of waiters. */
public final class SemaphoreSegment extends Segment {
    public final AtomicReferenceArray<Object> acquirers = new AtomicReferenceArray<>(SemaphoreKt.a);

    public SemaphoreSegment(long id, SemaphoreSegment prev, int pointers) {
        super(id, prev, pointers);
    }

    @Override
    public int numberOfSlots() {
        return SemaphoreKt.a;
    }

    @Override
    public String toString() {
        return "SemaphoreSegment[id=" + id + ", hashCode=" + hashCode() + ']';
    }
}
