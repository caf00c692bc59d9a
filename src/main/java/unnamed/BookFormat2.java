package unnamed;

/** Format of a document in the local library; extension names its stored file and its JSON token. */
public enum BookFormat2 {
    PDF("pdf"),
    EPUB("epub"),
    TXT("txt");

    public final String extension;

    BookFormat2(String extension) {
        this.extension = extension;
    }
}
