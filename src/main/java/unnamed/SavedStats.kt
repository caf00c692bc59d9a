// Written from its callers (ArticleListViewModel, LibraryScreenContent, ComposeUiHelpers.StatusTags):
// the library's status counts. count is the number of saved papers the tags and the empty state test.
package unnamed

class SavedStats(
    @JvmField val a: Int, // saved
    @JvmField val b: Int, // flagged
    @JvmField val c: Int, // unread
    @JvmField val d: Int  // full text
) {
    @JvmField val count: Int = a
}
