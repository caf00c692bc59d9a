/*
 * Holds an int in snapshot state. Each read goes through MapStateStore.readable for the current
 * snapshot, and each write goes through a writable record and is then announced with
 * notifyChanged. g, h, getValue and setValue all route to the int accessors.
 */
package unnamed;

/**
 * Stand-in for Compose's SnapshotMutableIntStateImpl (obfuscated name; g = getIntValue, h =
 * setIntValue): an int kept unboxed in an IntStateRecord, read and written like SnapshotMutableState.
 */
public class ze5 extends StateRecordBase implements MutableIntState, MutableState2 {
    private IntStateRecord record;

    public ze5(int value) {
        // The first record is tagged with the id of the snapshot current at construction.
        this.record = new IntStateRecord(value, MapStateStore.currentSnapshot().getId());
    }

    @Override
    public StateRecord getFirstStateRecord() {
        return record;
    }

    @Override
    public void setFirstStateRecord(StateRecord value) {
        this.record = (IntStateRecord) value;
    }

    @Override
    public int getIntValue() {
        return ((IntStateRecord) MapStateStore.readable(record, this)).value;
    }

    @Override
    public void setIntValue(int value) {
        // Writing a value equal to the current one returns early, so observers are not notified.
        if (((IntStateRecord) MapStateStore.current(record)).value == value) {
            return;
        }
        MapStateTransaction snapshot;
        // The writable record is taken and written under the store lock. The change notice is sent
        // afterwards, outside the lock, for that same snapshot.
        synchronized (MapStateStore.LOCK) {
            snapshot = MapStateStore.currentSnapshot();
            ((IntStateRecord) MapStateStore.writableRecord(record, this, snapshot)).value = value;
        }
        MapStateStore.notifyChanged(snapshot, this);
    }

    public int g() {
        return getIntValue();
    }

    public void h(int value) {
        setIntValue(value);
    }

    @Override
    public Integer getValue() {
        return getIntValue();
    }

    @Override
    public void setValue(Object value) {
        // A non-Number value fails this cast with a ClassCastException.
        setIntValue(((Number) value).intValue());
    }

    @Override
    public String toString() {
        return "MutableIntState(value=" + ((IntStateRecord) MapStateStore.current(record)).value + ")@" + hashCode();
    }
}
