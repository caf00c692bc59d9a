/*
 * Parcelable wrapper for a nested Parcelable plus an int index, written to the parcel and read
 * back in that order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableItem implements Parcelable {
    public static final Parcelable.Creator<ParcelableItem> CREATOR = new ox6(new RegexFlags(28));
    public final Parcelable value;
    public final int index;

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {

        dest.writeParcelable(this.value, flags);
        dest.writeInt(this.index);
    }

    public ParcelableItem(Parcel parcel, ClassLoader loader) {

        // Reads must follow writeToParcel's order, value first and then index; a null loader falls
        // back to this class's loader.
        this.value = parcel.readParcelable(loader == null ? ParcelableItem.class.getClassLoader() : loader);
        this.index = parcel.readInt();

    }

    public ParcelableItem(iy7 value, int index) {
        this.value = value;
        this.index = index;
    }
}
