package unnamed;

/** Base of the PDF source marker PdfSource; its callers declare no members on it. */
public interface PdfSourceBase {
}
