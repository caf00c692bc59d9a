/*
 * Carries a list of tag strings and a typed list of BackStackRecordState entries through a Parcel,
 * with CREATOR used to rebuild instances.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class BookmarkBundle implements Parcelable {

    public static final Parcelable.Creator<BookmarkBundle> CREATOR;
    public final ArrayList tags;
    public final ArrayList entries;

    /**
     * Reads in the same order writeToParcel writes, tags then entries; changing one order without
     * the other breaks reading.
     */
    public BookmarkBundle(Parcel in) {
        this.tags = in.createStringArrayList();
        this.entries = in.createTypedArrayList(BackStackRecordState.CREATOR);
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeStringList(this.tags);
        parcel.writeTypedList(this.entries);
    }

    static {
        CREATOR = new IndexedCreator(12);
    }
}
