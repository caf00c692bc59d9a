/*
 * Holds one zip central-directory record as an immutable value: both path forms, the method code,
 * CRC, both sizes, the local header offset and two flags. Equality compares all nine fields,
 * hashCode folds the same nine, and toString prints them under the label ZipCentralEntry.
 */
package unnamed;

public final class EpubEntry {
    public final String rawPath;
    public final String normalizedPath;
    public final int method;
    public final long crc32;
    public final long compressedSize;
    public final long uncompressedSize;
    public final long localHeaderOffset;
    public final boolean isDirectory;
    public final boolean isSymlink;

    public EpubEntry(String rawPath, String normalizedPath, int method, long crc32, long compressedSize, long uncompressedSize, long localHeaderOffset, boolean isDirectory, boolean isSymlink) {
        // getClass forces a NullPointerException when normalizedPath is null; rawPath gets no such
        // check.
        normalizedPath.getClass();
        this.rawPath = rawPath;
        this.normalizedPath = normalizedPath;
        this.method = method;
        this.crc32 = crc32;
        this.compressedSize = compressedSize;
        this.uncompressedSize = uncompressedSize;
        this.localHeaderOffset = localHeaderOffset;
        this.isDirectory = isDirectory;
        this.isSymlink = isSymlink;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof EpubEntry)) return false;
        EpubEntry other = (EpubEntry) obj;

        // rawPath is compared with its own equals, so the receiver's rawPath must be non-null
        // here, while normalizedPath goes through ObjectUtils.equal.
        if (!this.rawPath.equals(other.rawPath)) return false;
        if (!ObjectUtils.equal((Object) this.normalizedPath, (Object) other.normalizedPath)) return false;
        if (this.method != other.method) return false;
        if (this.crc32 != other.crc32) return false;
        if (this.compressedSize != other.compressedSize) return false;
        if (this.uncompressedSize != other.uncompressedSize) return false;
        if (this.localHeaderOffset != other.localHeaderOffset) return false;
        if (this.isDirectory != other.isDirectory) return false;
        if (this.isSymlink != other.isSymlink) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds fields with multiplier 31 in the order rawPath, normalizedPath, method, crc32,
        // compressedSize, uncompressedSize, localHeaderOffset, isDirectory, and then adds the
        // isSymlink hash. Because it reads exactly the fields equals compares, equal entries
        // always get equal hashes.
        return Boolean.hashCode(this.isSymlink) + HashCombiner.combineBoolean(HashCombiner.combineLong(HashCombiner.combineLong(HashCombiner.combineLong(HashCombiner.combineLong(HashCombiner.combineInt(this.method, HashCombiner.combine(this.rawPath.hashCode() * 31, this.normalizedPath, 31), 31), 31, this.crc32), 31, this.compressedSize), 31, this.uncompressedSize), 31, this.localHeaderOffset), 31, this.isDirectory);
    }

    @Override
    public final String toString() {
        String rawPath = this.rawPath;
        String normalizedPath = this.normalizedPath;
        int method = this.method;
        long crc32 = this.crc32;
        long compressedSize = this.compressedSize;
        long uncompressedSize = this.uncompressedSize;
        long localHeaderOffset = this.localHeaderOffset;
        boolean isDirectory = this.isDirectory;
        boolean isSymlink = this.isSymlink;
        // The label printed is ZipCentralEntry, not the class name, and the fields follow in
        // declaration order.
        StringBuilder builder = HashCombiner.startString("ZipCentralEntry(rawPath=", rawPath, ", normalizedPath=", normalizedPath, ", method=");
        builder.append(method);
        builder.append(", crc32=");
        builder.append(crc32);
        builder.append(", compressedSize=");
        builder.append(compressedSize);
        builder.append(", uncompressedSize=");
        builder.append(uncompressedSize);
        builder.append(", localHeaderOffset=");
        builder.append(localHeaderOffset);
        builder.append(", isDirectory=");
        builder.append(isDirectory);
        builder.append(", isSymlink=");
        builder.append(isSymlink);
        builder.append(")");
        return builder.toString();
    }
}
