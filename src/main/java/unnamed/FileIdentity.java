package unnamed;

/**
 * Written from its callers (FileUtils.readFileIdentity, FileVerifier, PdfLibraryLoader): which file
 * a path named when it was checked (device, inode, size, modification and change times), so a
 * file swapped or changed later compares unequal.
 */
public final class FileIdentity {
    public final long device;
    public final long inode;
    public final long size;
    public final long modifiedAt;
    public final long changedAt;

    public FileIdentity(long device, long inode, long size, long modifiedAt, long changedAt) {
        this.device = device;
        this.inode = inode;
        this.size = size;
        this.modifiedAt = modifiedAt;
        this.changedAt = changedAt;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof FileIdentity)) {
            return false;
        }
        FileIdentity that = (FileIdentity) other;
        return device == that.device && inode == that.inode && size == that.size && modifiedAt == that.modifiedAt
                && changedAt == that.changedAt;
    }

    @Override
    public int hashCode() {
        return java.util.Arrays.hashCode(new long[]{device, inode, size, modifiedAt, changedAt});
    }
}
