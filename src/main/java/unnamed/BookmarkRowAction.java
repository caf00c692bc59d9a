package unnamed;

/**
 * Written from its caller (LivingReferenceItemContent's bookmark rows, where it is named
 * BookmarkAction, the reader's bookmark-or-note action): hands the row's bookmark to the row's
 * open callback (kind 0) or to its trailing action (kind 1).
 */
public final class BookmarkRowAction implements Supplier {
    public final SuspendStep callback;
    public final Bookmark bookmark;
    public final int kind;

    public BookmarkRowAction(SuspendStep callback, Bookmark bookmark, int kind) {
        this.callback = callback;
        this.bookmark = bookmark;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        callback.invoke(bookmark);
        return UnitValue.a;
    }
}
