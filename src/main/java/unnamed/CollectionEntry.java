package unnamed;

/**
 * Written from its caller (ComposeLambdaContent kind 9: the archive's date headers): one collection
 * date of the article archive, as the server gives it (yyyy-MM-dd, possibly with a time after it).
 */
public final class CollectionEntry {
    public final String date;

    public CollectionEntry(String date) {
        this.date = date;
    }
}
