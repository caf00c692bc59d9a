package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stand-in for Readium's Link as its callers use it (ReaderWrapper, Subject, PdfExportTask): a publication link and
 * its href; link.location is the same href; written to a parcel as its href.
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

    /** Readium's Link.href as an Href (templated or not), its media type, title and relations (ProviderRegistry, MultiFunction). */
    public final LinkTarget target;
    public Object charset;
    public String label;
    public java.util.List<String> rels = java.util.Collections.emptyList();

    /** The media type of the resource, null when not known (Readium's Link.mediaType). */
    public MediaType type;

    /** The link's title (its label). */
    public String getTitle() {
        return label;
    }

    /** The link's URL (toNode; Readium's Link.url()). */
    public LinkHref url() {
        return toNode(this);
    }

    /** The link's URL as FragmentResourceLoader calls it. */
    public static LinkHref urlOf(ParcelableLink link) {
        return toNode(link);
    }

    /** The link's URL as the positions code (PagedTextLayout) calls it. */
    public static LinkHref location(ParcelableLink link) {
        return toNode(link);
    }

    public ParcelableLink(LinkHref href) {
        this.href = href;
        this.target = new LinkTarget(href);
        this.link = new Target(href);
    }

    /** The link's URL: its href resolved without template parameters (Readium's Link.url()). */
    public static LinkHref toNode(ParcelableLink link) {
        return link.target.value.get(ResolveContext.DEFAULT);
    }

    /** The link's URL, or null while its href is a template still to be filled. */
    public static LinkHref resolve(ParcelableLink link) {
        return link.target.value instanceof UnresolvedValue ? null : toNode(link);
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
