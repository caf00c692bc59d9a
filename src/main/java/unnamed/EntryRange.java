package unnamed;

/**
 * Where one entry of a backup zip lies: from its local header to the end of its data, and whether
 * a data descriptor (up to 16 bytes) may follow (LibraryBackup's archive check).
 */
public final class EntryRange {
    public final long start;
    public final long end;
    public final boolean hasDataDescriptor;

    public EntryRange(long start, long end, boolean hasDataDescriptor) {
        this.start = start;
        this.end = end;
        this.hasDataDescriptor = hasDataDescriptor;
    }
}
