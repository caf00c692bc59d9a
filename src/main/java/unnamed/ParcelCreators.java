/*
 * Rebuilds objects from a parcel according to the kind chosen at construction. Only kind 27 is
 * handled, which reads a Subject field by field. Any other kind throws IllegalStateException both
 * when reading and when making arrays.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/** Written from its callers (Subject.CREATOR is kind 27): reads parcelable values back, by kind. */
public final class ParcelCreators implements Parcelable.Creator {
    public final int kind;

    public ParcelCreators(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel in) {
        switch (kind) {
            case 27: {
                // Subject.writeToParcel: name, a presence flag and sortAs, scheme, code, then the links.
                LocalizedName name = LocalizedName.fromParcel(in);
                // A nonzero int means a sortAs name follows. Zero means nothing more is read for
                // it, which keeps the later reads aligned.
                LocalizedName sortAs = in.readInt() != 0 ? LocalizedName.fromParcel(in) : null;
                String scheme = in.readString();
                String code = in.readString();
                // The link count comes before the links. Each link is read by ParcelableLink's
                // creator as one string, so a count of 2 consumes two strings.
                int count = in.readInt();
                ArrayList links = new ArrayList(count);
                for (int i = 0; i < count; i++) {
                    links.add(ParcelableLink.CREATOR.createFromParcel(in));
                }
                return new Subject(name, sortAs, scheme, code, links);
            }
            default:
                throw new IllegalStateException("Unknown parcel kind " + kind);
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (kind) {
            case 27:
                // Makes a typed array of the requested size for Parcelable array reads.
                return new Subject[size];
            default:
                throw new IllegalStateException("Unknown parcel kind " + kind);
        }
    }
}
