package unnamed;

/** Written from its caller (TaskDispatcher kind 22): a link to a place (its locator) with a title; mask bits 1 and 8 leave id and note unset. */
public final class LinkPayload {
    public final String id;
    public final String locator;
    public final String title;
    public final String note;

    public LinkPayload(String id, String locator, String title, String note, int mask) {
        this.id = (mask & 1) != 0 ? null : id;
        this.locator = locator;
        this.title = title;
        this.note = (mask & 8) != 0 ? null : note;
    }
}
