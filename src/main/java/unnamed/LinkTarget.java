package unnamed;

/** Written from its callers (ProviderRegistry, ParcelableLink; Readium's Href): a link's href, a plain one or a template (UnresolvedValue). */
public final class LinkTarget {
    public final HrefValue value;

    public LinkTarget(HrefValue value) {
        this.value = value;
    }
}
