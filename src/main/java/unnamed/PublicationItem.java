package unnamed;

/** Stand-in: a publication list item with its key. */
public interface PublicationItem {
    String getKey();
}
