/*
 * A mutable state value kept as a chain of snapshot records that can also be written to a Parcel.
 * Reads go through the record readable in the current snapshot. Writes go through a writable
 * record obtained under the store's lock and are followed by a change notification. The policy
 * decides both when a write is skipped as equivalent and whether conflicting records merge. When
 * parcelled, the value is written first, followed by a numeric id for one of three known policies.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableSnapshotState extends StateRecordBase implements Parcelable, ResourceProvider {
    public static final Parcelable.Creator<ParcelableSnapshotState> CREATOR = new ParcelableStateCreator(0);

    public final MapStateValue policy;

    /**
     * Head of the record chain, replaced through setFirstStateRecord.
     */
    public SnapshotState firstStateRecord;

    public ParcelableSnapshotState(Object value, MapStateValue policy) {
        this.policy = policy;
        MapStateTransaction snapshot = MapStateStore.currentSnapshot();
        SnapshotState record = new SnapshotState(snapshot.getId(), value);
        if (!(snapshot instanceof GlobalSnapshot)) {
            record.previous = new SnapshotState(1L, value);
        }
        this.firstStateRecord = record;
    }

    @Override
    public final MapStateValue getStore() {
        return this.policy;
    }

    @Override
    public final StateRecord getFirstStateRecord() {
        return this.firstStateRecord;
    }

    @Override
    public final StateRecord mergeRecords(StateRecord previous, StateRecord current, StateRecord applied) {
        SnapshotState previousRecord = (SnapshotState) previous;
        SnapshotState currentRecord = (SnapshotState) current;
        SnapshotState appliedRecord = (SnapshotState) applied;
        Object currentValue = currentRecord.value;
        Object appliedValue = appliedRecord.value;
        if (this.policy.equivalent(currentValue, appliedValue)) {
            return current;
        }
        return null;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void setFirstStateRecord(StateRecord value) {
        this.firstStateRecord = (SnapshotState) value;
    }

    @Override
    public final Object getValue() {
        return ((SnapshotState) MapStateStore.readable(this.firstStateRecord, this)).value;
    }

    @Override
    public final void setValue(Object value) {
        SnapshotState currentRecord = (SnapshotState) MapStateStore.current(this.firstStateRecord);
        // Writing an equivalent value does nothing: no writable record is made and no notification
        // is sent.
        if (!this.policy.equivalent(currentRecord.value, value)) {
            SnapshotState firstRecord = this.firstStateRecord;
            MapStateTransaction snapshot;
            // The writable record is obtained and filled while holding MapStateStore.LOCK; the
            // notification runs after the lock is released.
            synchronized (MapStateStore.LOCK) {
                snapshot = MapStateStore.currentSnapshot();
                ((SnapshotState) MapStateStore.writable(firstRecord, this, snapshot, currentRecord)).value = value;
            }
            MapStateStore.notifyChanged(snapshot, this);
        }
    }

    @Override
    public final String toString() {
        return "MutableState(value=" + ((SnapshotState) MapStateStore.current(this.firstStateRecord)).value + ")@" + this.hashCode();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // A reader must take the value first and then the id: 0 never-equal, 1 structural, 2
        // referential. For any other policy an error is logged and the method returns after the
        // value, so no id follows.
        parcel.writeValue(this.getValue());
        PolicyHolder neverEqualPolicy = PolicyHolder.NEVER_EQUAL;
        MapStateValue policy = this.policy;
        int policyId;
        if (ObjectUtils.areEqual(policy, neverEqualPolicy)) {
            policyId = 0;
        } else if (ObjectUtils.areEqual(policy, PolicyHolder.STRUCTURAL)) {
            policyId = 1;
        } else {
            if (!ObjectUtils.areEqual(policy, PolicyHolder.REFERENTIAL)) {
                Logger2.error("Only known types of MutableState's SnapshotMutationPolicy are supported");
                return;
            }
            policyId = 2;
        }
        parcel.writeInt(policyId);
    }
}
