package unnamed;

/** Written from its caller (BatchAction kind 4): a cached rendering and its size in bytes. */
public final class PdfCacheEntry {
    public final long size;

    public PdfCacheEntry(long size) {
        this.size = size;
    }
}
