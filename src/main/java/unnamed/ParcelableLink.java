package unnamed;

/** Stand-in for Readium's Link as its callers use it (ReaderWrapper): a publication link and its href. */
public class ParcelableLink {
    public final LinkHref href;

    /** Readium's Link.href as an Href (templated or not), its media type, title and relations (ProviderRegistry, MultiFunction). */
    public final LinkTarget target;
    public Object charset;
    public String label;
    public java.util.List<String> rels = java.util.Collections.emptyList();

    public ParcelableLink(LinkHref href) {
        this.href = href;
        this.target = new LinkTarget(href);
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
}
