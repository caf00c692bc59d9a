package unnamed;

/**
 * Stand-in for Compose's SnapshotMutableStateImpl: a state object whose value lives in a
 * SnapshotState record. Reads are reported through MapStateStore (so the reading composition
 * scope is recorded), writes of a value the policy does not find equivalent are reported to the
 * write observers (so those scopes recompose).
 */
public class SnapshotMutableState extends StateRecordBase implements MutableState2 {
    public final MapStateValue policy;
    public SnapshotState record;

    public SnapshotMutableState(Object value, MapStateValue policy) {
        this.policy = policy;
        this.record = new SnapshotState(MapStateStore.currentSnapshot().getId(), value);
    }

    @Override
    public StateRecord getFirstStateRecord() {
        return record;
    }

    @Override
    public void setFirstStateRecord(StateRecord value) {
        this.record = (SnapshotState) value;
    }

    @Override
    public Object getValue() {
        return ((SnapshotState) MapStateStore.readable(record, this)).value;
    }

    @Override
    public void setValue(Object value) {
        SnapshotState current = (SnapshotState) MapStateStore.current(record);
        if (policy.equivalent(current.value, value)) {
            return;
        }
        MapStateTransaction snapshot;
        synchronized (MapStateStore.LOCK) {
            snapshot = MapStateStore.currentSnapshot();
            ((SnapshotState) MapStateStore.writable(record, this, snapshot, current)).value = value;
        }
        MapStateStore.notifyChanged(snapshot, this);
    }

    @Override
    public String toString() {
        return "MutableState(value=" + record.value + ")@" + hashCode();
    }
}
