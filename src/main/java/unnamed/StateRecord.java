package unnamed;

/**
 * Stand-in for Compose's snapshot StateRecord, written from its callers: one record of a state
 * object's value. This runtime keeps a single global snapshot, so a state object's first record is
 * the one read and written; {@code previous}/{@code next} only chain the records callers build.
 */
public abstract class StateRecord {
    public long snapshotId;
    public StateRecord previous;
    public StateRecord next;

    public StateRecord(long snapshotId) {
        this.snapshotId = snapshotId;
    }

    public abstract void copyFrom(StateRecord value);

    public abstract StateRecord createSibling(long snapshotId);
}
