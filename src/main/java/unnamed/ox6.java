/*
 * Adapts a reader to Android's Parcelable creator. Both createFromParcel overloads and newArray
 * pass straight through to it, and the overload without a loader hands it a null class loader.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** Written from its caller (ParcelableItem.CREATOR): a ClassLoaderCreator that reads through the given reader. */
public final class ox6 implements Parcelable.ClassLoaderCreator {
    public final RegexFlags reader;

    public ox6(RegexFlags reader) {
        this.reader = reader;
    }

    @Override
    public Object createFromParcel(Parcel parcel, ClassLoader loader) {
        return reader.create(parcel, loader);
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        // Called when no class loader is supplied, so the reader gets null in its place.
        return reader.create(parcel, null);
    }

    @Override
    public Object[] newArray(int size) {
        return reader.newArray(size);
    }
}
