package unnamed;

/** Written from its caller (EditorActionHandler case 17): a note shown as a bookmark: when it was made, where it points, its note id. */
public final class BookmarkItem {
    public final long createdAt;
    public final ReaderEvent event;
    public final String id;

    public BookmarkItem(long createdAt, ReaderEvent event, String id) {
        this.createdAt = createdAt;
        this.event = event;
        this.id = id;
    }
}
