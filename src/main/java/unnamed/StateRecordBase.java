package unnamed;

/**
 * Stand-in for Compose's StateObject base (SnapshotMutableStateImpl's parent): a state object
 * with a chain of records. Written from its callers.
 */
public abstract class StateRecordBase {
    public abstract StateRecord getFirstStateRecord();

    public abstract void setFirstStateRecord(StateRecord value);

    /** Conflicting writes merge to null (rejected) unless a subclass knows better. */
    public StateRecord mergeRecords(StateRecord previous, StateRecord current, StateRecord applied) {
        return null;
    }
}
