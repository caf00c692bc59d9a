package unnamed;

/**
 * Written from its caller (SerializerFactory kind 27; Coil's FetcherServiceLoaderTarget): a fetcher
 * an image loader finds through java.util.ServiceLoader (LazyLists.primaryEntries); ObjectFactory2 kind 5 lists the one
 * the app ships.
 */
public class ChapterEntry {
}
