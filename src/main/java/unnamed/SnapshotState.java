/*
 * State record holding one value: copyFrom takes another record's value, and createSibling puts
 * this value into a new record.
 */
package unnamed;

public final class SnapshotState extends StateRecord {
    public Object value;

    public SnapshotState(long j, Object obj) {
        super(j);
        this.value = obj;
    }

    @Override // unnamed.StateRecord
    public final void copyFrom(StateRecord stateRecord) {
        stateRecord.getClass();
        this.value = ((SnapshotState) stateRecord).value;
    }

    @Override // unnamed.StateRecord
    public final StateRecord createSibling(long j) {
        // The argument j is ignored; the new id comes from MapStateStore's current store.
        return new SnapshotState(MapStateStore.current().nextId(), this.value);
    }
}
