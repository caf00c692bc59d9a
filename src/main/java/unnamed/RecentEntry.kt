package unnamed

/** How a recently updated chapter is shown: new, or a revision of an earlier version (BookUtils). */
enum class EntryStatus { AVAILABLE, REVISED }

/**
 * Written from its caller (BookUtils.collectRecentEntries/collectRecentUpdates): one row of the
 * books' recent updates: the book and chapter, its normalized version, title and page number,
 * whether it is new or revised, when it happened, whether it is unread, and the book's title.
 */
data class RecentEntry(
    @JvmField val bookSlug: String,
    @JvmField val entrySlug: String,
    @JvmField val version: String,
    @JvmField val title: String,
    @JvmField val pageNumber: Int?,
    @JvmField val status: EntryStatus,
    @JvmField val timestamp: Long?,
    @JvmField val unread: Boolean,
    @JvmField val bookTitle: String,
)
