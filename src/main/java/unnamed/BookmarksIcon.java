package unnamed;

/** Icons.Outlined.Bookmarks, built once by its first user (KneeNavigation) and kept here. */
public final class BookmarksIcon {
    public static VectorIcon cached;

    private BookmarksIcon() {
    }
}
