package unnamed;

/** Written from its caller (PdfLibraryLoader): a file over the size the reader opens (100 MB for a PDF). */
public final class FileTooLargeException extends RuntimeException {
    public FileTooLargeException(String message) {
        super(message);
    }
}
