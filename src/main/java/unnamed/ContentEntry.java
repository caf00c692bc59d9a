package unnamed;

/** Written from its caller (DeepReadItem): a feed item shown with a label and a description. */
public interface ContentEntry extends FeedItem {
    String getLabel();

    String getDescription();
}
