package unnamed;

/** Where a reading note's document comes from; value is the JSON token. */
public enum NoteSource {
    ARTICLE("article"),
    OFFICIAL_BOOK("official_book"),
    LOCAL_DOCUMENT("local_document");

    public final String value;

    NoteSource(String value) {
        this.value = value;
    }
}
