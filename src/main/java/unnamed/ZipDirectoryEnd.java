package unnamed;

/** A ZIP end-of-central-directory record: how many entries, and where the directory lies. */
public final class ZipDirectoryEnd {
    public final int entryCount;
    public final long directorySize;
    public final long directoryOffset;

    public ZipDirectoryEnd(int entryCount, long directorySize, long directoryOffset) {
        this.entryCount = entryCount;
        this.directorySize = directorySize;
        this.directoryOffset = directoryOffset;
    }
}
