package unnamed;

/**
 * Written from its callers (ReaderActionLambda's archive stage, which the first commit calls SourceResult, a name LoadCoroutineParts.kt gives a load result): an opened archive,
 * its reader and how many bytes of it may be held in memory (5242880 for a content:// source, else 0).
 */
public final class StreamedArchive {
    public final SourceReader reader;
    public final int cacheLimit;

    public StreamedArchive(SourceReader reader, int cacheLimit) {
        this.reader = reader;
        this.cacheLimit = cacheLimit;
    }
}
