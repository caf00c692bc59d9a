package unnamed;

import java.util.HashSet;

/** Stand-in: the format-name set that EncryptedPackageReader.readDecryptedBytes reads and does not use; nothing fills it. */
public final class PackageFormats {
    public static final HashSet NAMES = new HashSet();

    private PackageFormats() {}
}
