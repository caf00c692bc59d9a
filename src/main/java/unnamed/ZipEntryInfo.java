package unnamed;

/** One entry of a ZIP central directory, as EpubZip.readEntries lists it. */
public final class ZipEntryInfo {
    public final String name;
    /** Uncompressed size. */
    public final long size;
    public final long compressedSize;
    public final long crc;
    /** Compression method code (0 stored, 8 deflated). */
    public final int method;
    /** General purpose flags; bit 0 marks an encrypted entry. */
    public final int flags;
    public final long localHeaderOffset;
    public final boolean isDirectory;
    /** The stored name holds a NUL or a drive prefix, so it can't name a file inside the archive. */
    public final boolean unsafePath;

    public ZipEntryInfo(String name, long size, long compressedSize, long crc, int method, int flags, long localHeaderOffset) {
        this.name = name;
        this.size = size;
        this.compressedSize = compressedSize;
        this.crc = crc;
        this.method = method;
        this.flags = flags;
        this.localHeaderOffset = localHeaderOffset;
        this.isDirectory = name.endsWith("/");
        this.unsafePath = name.indexOf('\0') >= 0 || (name.length() >= 2 && name.charAt(1) == ':');
    }

    public String getName() {
        return name;
    }
}
