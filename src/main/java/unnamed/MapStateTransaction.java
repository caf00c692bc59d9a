package unnamed;

import java.util.concurrent.atomic.AtomicLong;

/** Stand-in for Compose's Snapshot as its callers see it: an id, and a source of new record ids. */
public abstract class MapStateTransaction extends StateSnapshot {
    static final AtomicLong IDS = new AtomicLong(1L);
    private final long id;

    protected MapStateTransaction(long id) {
        this.id = id;
    }

    public long getId() {
        return this.id;
    }

    public long nextId() {
        return IDS.incrementAndGet();
    }

    /** The snapshot's own read observer (ReaderWrapper passes it back to MapStateStore.restore); this stand-in's snapshots report reads per thread instead, so none. */
    public SuspendStep observer() {
        return null;
    }

    /** The read observer under the name (and declared type) RoomQueryTask keeps it by: none, as observer(). */
    public CacheKey currentKey() {
        return null;
    }
}
