package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stand-in written from its caller (TaskRunner kind 10, a reader restoring its position): Readium's
 * Locator, a place in a publication (resource href, media type, title, progression in the resource)
 * kept in a saved-state bundle.
 */
public final class ReadingLocator implements Parcelable {
    public final String href;
    public final String type;
    public final String title;
    public final double progression;

    public ReadingLocator(String href, String type, String title, double progression) {
        this.href = href;
        this.type = type;
        this.title = title;
        this.progression = progression;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(href);
        out.writeString(type);
        out.writeString(title);
        out.writeDouble(progression);
    }

    public static final Creator<ReadingLocator> CREATOR = new Creator<ReadingLocator>() {
        @Override
        public ReadingLocator createFromParcel(Parcel in) {
            return new ReadingLocator(in.readString(), in.readString(), in.readString(), in.readDouble());
        }

        @Override
        public ReadingLocator[] newArray(int size) {
            return new ReadingLocator[size];
        }
    };
}
