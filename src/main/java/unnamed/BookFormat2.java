package unnamed;

/**
 * Format of a document in the local library; extension names its stored file and its JSON token; label is the
 * format as a document's badge shows it (PDF, EPUB, TXT).
 */
public enum BookFormat2 {
    PDF("pdf"),
    EPUB("epub"),
    TXT("txt");

    public final String extension;
    public final String label;

    BookFormat2(String extension) {
        this.extension = extension;
        this.label = extension.toUpperCase(java.util.Locale.ROOT);
    }
}
