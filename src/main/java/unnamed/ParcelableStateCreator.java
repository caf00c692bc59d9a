/*
 * Restores a snapshot state from a parcel by reading the stored value and then an int policy id.
 * It maps the id to a shared policy and wraps both in a ParcelableSnapshotState. The one-argument
 * read goes through the loader-taking read with a null loader.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stand-in for ParcelableSnapshotMutableState's CREATOR, written from ParcelableSnapshotState's
 * writeToParcel: the value, then the policy id (0 never-equal, 1 structural, 2 referential).
 */
public final class ParcelableStateCreator implements Parcelable.ClassLoaderCreator<ParcelableSnapshotState> {
    public final int kind;

    public ParcelableStateCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public ParcelableSnapshotState createFromParcel(Parcel parcel, ClassLoader loader) {
        // Without a loader, the value's class is resolved with this class's own loader, so the
        // plain createFromParcel path still works.
        if (loader == null) {
            loader = ParcelableStateCreator.class.getClassLoader();
        }
        Object value = parcel.readValue(loader);
        // The reads must follow the writer's order: the value first, then the policy id.
        int policyId = parcel.readInt();
        MapStateValue policy;
        if (policyId == 0) {
            policy = PolicyHolder.NEVER_EQUAL;
        } else if (policyId == 1) {
            policy = PolicyHolder.STRUCTURAL;
        } else if (policyId == 2) {
            policy = PolicyHolder.REFERENTIAL;
        } else {
            // Any other id, such as 3, fails the restore rather than falling back to a default
            // policy.
            throw new IllegalStateException("Unsupported MutableState policy " + policyId + " was restored");
        }
        return new ParcelableSnapshotState(value, policy);
    }

    @Override
    public ParcelableSnapshotState createFromParcel(Parcel parcel) {
        return createFromParcel(parcel, null);
    }

    @Override
    public ParcelableSnapshotState[] newArray(int size) {
        return new ParcelableSnapshotState[size];
    }
}
