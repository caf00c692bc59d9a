package unnamed;

/** Written from its caller (PdfCopyGuard): text that a PDF forbids to copy; the message says why. */
public final class PdfCopyException extends RuntimeException {
    public PdfCopyException(String message) {
        super(message);
    }
}
