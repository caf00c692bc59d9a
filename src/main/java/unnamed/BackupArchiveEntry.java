package unnamed;

/**
 * One stored file already written to a backup zip, for its central directory record: UTF-8 name,
 * CRC-32, size and the offset of its local header (LibraryBackup).
 */
public final class BackupArchiveEntry {
    public final byte[] name;
    public final long crc32;
    public final long size;
    public final long localHeaderOffset;

    public BackupArchiveEntry(byte[] name, long crc32, long size, long localHeaderOffset) {
        this.name = name;
        this.crc32 = crc32;
        this.size = size;
        this.localHeaderOffset = localHeaderOffset;
    }
}
