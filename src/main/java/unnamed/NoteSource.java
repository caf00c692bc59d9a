package unnamed;

/** Where a reading note's document comes from; value is the JSON token. NoteValidator switches on the ordinal. */
public enum NoteSource {
    OFFICIAL_BOOK("official_book"),
    ARTICLE("article"),
    LOCAL_DOCUMENT("local_document");

    public final String value;

    NoteSource(String value) {
        this.value = value;
    }
}
