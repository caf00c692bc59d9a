/*
 * Lists the supported book source formats, each paired with the lowercase string kept in value.
 */
package unnamed;

public enum BookFormat {
    PDF("pdf"),
    EPUB("epub"),
    TXT("txt"),
    OFFICIAL_HTML("official"),
    ARTICLE("article");

    public final String value;

    BookFormat(String value) {
        this.value = value;
    }

    public static final BookFormatCompanion Companion = new BookFormatCompanion();
}
