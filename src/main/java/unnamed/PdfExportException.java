package unnamed;

/** Written from its callers: a PDF copy with notes that can't be exported; the message says why. */
public final class PdfExportException extends RuntimeException {
    public PdfExportException(String message) {
        super(message);
    }
}
