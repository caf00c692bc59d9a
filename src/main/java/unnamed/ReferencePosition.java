package unnamed;

/**
 * Written from its callers (BookmarkAction, ClearCacheActions.addCurrentPositionBookmark): where the living-reference
 * reader stands in its chapter, for a bookmark: the character offset, the heading above it (title) and the text there.
 */
public final class ReferencePosition {
    public final int offset;
    public final String title;
    public final String text;

    public ReferencePosition(int offset, String title, String text) {
        this.offset = offset;
        this.title = title;
        this.text = text;
    }
}
