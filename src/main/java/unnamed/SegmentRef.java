package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Written from its callers (SegmentUtils): kotlinx's ConcurrentLinkedListNode, a node of a
 * lock-free list whose next link is set once by CAS and may hold the CLOSED marker.
 */
public abstract class SegmentRef {
    private final AtomicReference<Object> next = new AtomicReference<>();
    volatile SegmentRef prev;

    protected SegmentRef(SegmentRef prev) {
        this.prev = prev;
    }

    public final Object getNext() {
        return next.get();
    }

    public final boolean casNext(SegmentRef value) {
        return next.compareAndSet(null, value);
    }

    public abstract boolean isRemoved();

    /** Unlinks this node: its nearest live predecessor and successor point at each other. */
    public final void removeSelf() {
        Object after = next.get();
        if (!(after instanceof SegmentRef)) {
            return;
        }
        SegmentRef before = prev;
        while (before != null && before.isRemoved()) {
            before = before.prev;
        }
        SegmentRef successor = (SegmentRef) after;
        successor.prev = before;
        if (before != null) {
            before.next.compareAndSet(this, successor);
        }
    }
}
