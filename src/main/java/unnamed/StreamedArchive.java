package unnamed;

/**
 * Written from its caller (ReaderActionLambda's archive stage): an opened archive, its reader and
 * how many bytes of it may be held in memory (5242880 for a content:// source, else 0).
 */
public final class StreamedArchive {
    public final SourceReader reader;
    public final int cacheLimit;

    public StreamedArchive(SourceReader reader, int cacheLimit) {
        this.reader = reader;
        this.cacheLimit = cacheLimit;
    }
}
