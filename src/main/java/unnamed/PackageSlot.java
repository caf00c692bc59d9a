package unnamed;

/**
 * Stand-in: the one-slot holder that EncryptedPackageReader passes around (the stored encrypted
 * content, the cipher parameters and the decrypted stream each sit in value). The first commit
 * calls it PrefsStore and ReaderWrapper there, names that the tree gives to other classes.
 */
public final class PackageSlot {
    public Object value;

    public PackageSlot(Object value) {
        this.value = value;
    }

    /** The shrinker's kind constructor: an empty slot. */
    public PackageSlot(int kind, boolean unused) {
    }
}
