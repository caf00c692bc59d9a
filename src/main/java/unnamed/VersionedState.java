package unnamed;

/** Stand-in for Compose's StateObject as SnapshotStateMap implements it: its first record, and a new one put first. */
public interface VersionedState {
    VersionedRecord getFirstRecord();

    void prependRecord(VersionedRecord record);
}
