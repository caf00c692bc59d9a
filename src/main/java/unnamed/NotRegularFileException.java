package unnamed;

/**
 * Written from its callers (FileUtils, FileVerifier, PdfLibraryLoader): a path that is not, or is
 * no longer, the regular file that was checked.
 */
public final class NotRegularFileException extends RuntimeException {
    public NotRegularFileException() {
        super("Not a regular file");
    }
}
