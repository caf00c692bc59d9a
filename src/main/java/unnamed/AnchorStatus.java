package unnamed;

/** Whether a note's anchor was found again in its document; value is the JSON token. */
public enum AnchorStatus {
    RESOLVED("resolved"),
    NEEDS_REVIEW("needs_review"),
    SOURCE_MISSING("source_missing");

    public final String value;

    AnchorStatus(String value) {
        this.value = value;
    }
}
