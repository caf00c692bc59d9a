package unnamed;

/** Written from its caller (BatchAction kind 8): the MIME types of the books the library opens (PDF, EPUB, TXT). */
public final class BookFormats {
    public static final String[] mimeTypes = {"application/pdf", "application/epub+zip", "text/plain"};

    private BookFormats() {
    }
}
