package unnamed;

/** Stand-in for Compose's StateRecord as the first record of a state object (SnapshotStateMap's MapState). */
public abstract class VersionedRecord extends StateRecord {
    public VersionedRecord(long snapshotId) {
        super(snapshotId);
    }
}
