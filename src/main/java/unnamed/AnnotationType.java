package unnamed;

/** Kind of a reading note; value is the JSON token. */
public enum AnnotationType {
    HIGHLIGHT("highlight"),
    UNDERLINE("underline"),
    NOTE("note"),
    BOOKMARK("bookmark");

    public final String value;

    AnnotationType(String value) {
        this.value = value;
    }
}
