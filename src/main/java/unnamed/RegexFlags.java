package unnamed;

import android.os.Parcel;

/**
 * Written from its caller (ParcelableItem.CREATOR, kind 28): reads a parcelable of its kind back from a parcel with
 * a class loader.
 */
public final class RegexFlags {
    public final int kind;

    public RegexFlags(int kind) {
        this.kind = kind;
    }

    public Object create(Parcel parcel, ClassLoader loader) {
        switch (kind) {
            case 28:
                return new ParcelableItem(parcel, loader);
            default:
                throw new IllegalStateException("RegexFlags " + kind);
        }
    }

    public Object[] newArray(int size) {
        switch (kind) {
            case 28:
                return new ParcelableItem[size];
            default:
                throw new IllegalStateException("RegexFlags " + kind);
        }
    }
}
