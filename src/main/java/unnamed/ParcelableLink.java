package unnamed;

/** Stand-in for Readium's Link as its callers use it (ReaderWrapper): a publication link and its href. */
public class ParcelableLink {
    public final LinkHref href;

    public ParcelableLink(LinkHref href) {
        this.href = href;
    }

    /** The link's href (a null link has none). */
    public static LinkHref hrefOf(ParcelableLink link) {
        return link == null ? null : link.href;
    }
}
