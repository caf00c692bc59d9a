package unnamed;

/**
 * Written from its callers (DispatchLambda, DeepReadItem, SitePostItem): an item of the home feed,
 * a deep read or a site post, with its key, title and subtitle.
 */
public interface FeedItem {
    String getKey();

    String getTitle();

    String getSubtitle();
}
