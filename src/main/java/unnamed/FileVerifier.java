/*
 * Confirms a file was neither swapped nor altered while it was read. checkFiles compares the
 * identities of tempFile and file with expectedDigest. verifyContent runs the supplier, checks,
 * hashes file with SHA-256, checks again, compares the hash with expectedHash and runs the
 * supplier once more. Every failure, I/O errors included, surfaces as NotRegularFileException.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import java.io.File;
import java.io.IOException;

public final class FileVerifier {
    public static final FileUtils Companion = new FileUtils();
    public final File file;
    public final String expectedHash;
    public final long expectedSize;
    public final FileIdentity expectedDigest;
    public final File tempFile;

    public FileVerifier(File file, String expectedHash, long expectedSize, FileIdentity expectedDigest, File tempFile) {
        this.file = file;
        this.expectedHash = expectedHash;
        this.expectedSize = expectedSize;
        this.expectedDigest = expectedDigest;
        this.tempFile = tempFile;
    }

    public final void checkFiles() {
        File file = this.file;
        FileIdentity expectedDigest = this.expectedDigest;
        File tempFile = this.tempFile;
        try {
            Companion.getClass();
            FileIdentity readFileIdentity = FileUtils.readFileIdentity(tempFile);
            // tempFile must have the expected identity and resolve canonically to file, and file
            // must then have that identity too; any exception in this block, including the
            // NotRegularFileException thrown here, becomes a fresh NotRegularFileException.
            if (!readFileIdentity.equals(expectedDigest) || !ObjectUtils.isEqual(tempFile.getCanonicalFile(), file)) {
                throw new NotRegularFileException();
            }
            if (!FileUtils.readFileIdentity(file).equals(expectedDigest)) {
                throw new NotRegularFileException();
            }
        } catch (Exception unused) {
            throw new NotRegularFileException();
        }
    }

    public final void verifyContent(Function0 supplier) {
        supplier.getClass();
        supplier.invoke();
        checkFiles();
        String hash;
        try {
            FileUtils fileUtils = Companion;
            File file = this.file;
            fileUtils.getClass();
            hash = FileUtils.computeSha256(file, supplier);
        } catch (IOException e) {
            throw new NotRegularFileException();
        }
        // The second check catches a change to either file that happened between the first check
        // and the end of hashing.
        checkFiles();
        if (!hash.equals(expectedHash)) {
            throw new NotRegularFileException();
        }
        supplier.invoke();
    }
}
