package unnamed;

/**
 * Written from its callers (ReaderActionLambda's archive stage; EpubOpenParts' EPUB opening): an opened archive,
 * its reader and how many bytes of it may be held in memory (5242880 for a content:// source, else 0).
 */
public final class ArchiveSource {
    public final SourceReader reader;
    public final int cacheLimit;

    public ArchiveSource(SourceReader reader, int cacheLimit) {
        this.reader = reader;
        this.cacheLimit = cacheLimit;
    }
}
