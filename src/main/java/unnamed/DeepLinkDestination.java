package unnamed;

/** Where a link that DeepLinkParser accepts leads: a book place, an article or a deep read. */
public interface DeepLinkDestination {
    /** The companion object that callers null-check. */
    Object Companion = new Object();
}
