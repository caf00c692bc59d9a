package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stand-in for Readium's Link as its callers use it (ReaderWrapper, PdfExportTask, Subject): a publication link,
 * its href, and the link's location (link.location, the same href), written to a parcel as its href.
 */
public class ParcelableLink implements Parcelable {
    /** The link's target as PdfExportTask reads it. */
    public static final class Target {
        public final LinkHref location;

        Target(LinkHref location) {
            this.location = location;
        }
    }

    public final LinkHref href;
    public final Target link;

    public ParcelableLink(LinkHref href) {
        this.href = href;
        this.link = new Target(href);
    }

    /** The link's href (a null link has none). */
    public static LinkHref hrefOf(ParcelableLink link) {
        return link == null ? null : link.href;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(href.href);
    }

    public static final Creator<ParcelableLink> CREATOR = new Creator<ParcelableLink>() {
        @Override
        public ParcelableLink createFromParcel(Parcel in) {
            return new ParcelableLink(new LinkHref(in.readString()));
        }

        @Override
        public ParcelableLink[] newArray(int size) {
            return new ParcelableLink[size];
        }
    };
}
