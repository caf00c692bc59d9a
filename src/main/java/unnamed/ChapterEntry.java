package unnamed;

/**
 * Written from its caller (SerializerFactory kind 27; Coil's FetcherServiceLoaderTarget): a fetcher
 * an image loader finds through java.util.ServiceLoader (LazyLists.primaryEntries).
 */
public interface ChapterEntry {
}
