package unnamed;

/** Written from its caller (SitePostItem): a feed item shown with its source and category label. */
public interface FeedEntry extends FeedItem {
    String getSource();

    String getCategoryLabel();
}
