package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable.Creator chosen by index, as the Parcelable classes name it: 20 reads a Readium
 * Profile from its uri; 12 reads a BookmarkBundle (androidx's BackStackState).
 */
public final class IndexedCreator implements Parcelable.Creator {
    public final int index;

    public IndexedCreator(int index) {
        this.index = index;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        switch (index) {
            case 12:
                return new BookmarkBundle(parcel);
            case 20:
                return new Profile(parcel.readString());
            default:
                throw new IllegalStateException("IndexedCreator " + index);
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (index) {
            case 12:
                return new BookmarkBundle[size];
            case 20:
                return new Profile[size];
            default:
                throw new IllegalStateException("IndexedCreator " + index);
        }
    }
}
