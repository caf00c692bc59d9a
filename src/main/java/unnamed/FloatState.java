package unnamed;

/**
 * Stand-in for Compose's SnapshotMutableFloatStateImpl (MutableFloatState; get/set and
 * getFloatValue/setValue are the names its callers use): a float read and written like
 * SnapshotMutableState, compared by value.
 */
public class FloatState extends StateRecordBase implements MutableState2 {
    private SnapshotState record;

    public FloatState(float value) {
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

    /** getFloatValue under the name the cursor code (MultiStepLambda) calls. */
    public float floatValue() {
        return getFloatValue();
    }

    public float getFloatValue() {
        return (Float) ((SnapshotState) MapStateStore.readable(record, this)).value;
    }

    public void setFloatValue(float value) {
        if (((Float) ((SnapshotState) MapStateStore.current(record)).value) == value) {
            return;
        }
        MapStateTransaction snapshot;
        synchronized (MapStateStore.LOCK) {
            snapshot = MapStateStore.currentSnapshot();
            ((SnapshotState) MapStateStore.writableRecord(record, this, snapshot)).value = value;
        }
        MapStateStore.notifyChanged(snapshot, this);
    }

    public float get() {
        return getFloatValue();
    }

    public void set(float value) {
        setFloatValue(value);
    }

    @Override
    public Float getValue() {
        return getFloatValue();
    }

    public void setValue(float value) {
        setFloatValue(value);
    }

    @Override
    public void setValue(Object value) {
        setFloatValue(((Number) value).floatValue());
    }

    @Override
    public String toString() {
        return "MutableFloatState(value=" + ((SnapshotState) MapStateStore.current(record)).value + ")@" + hashCode();
    }
}
