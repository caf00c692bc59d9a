package unnamed

/**
 * Written from its caller (LivingReferenceTask kind 2, a result picked in a book's search): the
 * searches that led to a chapter, newest first, one per book and query.
 */
object SearchHistory {
    class Entry(@JvmField val bookId: String, @JvmField val entrySlug: String, @JvmField val query: String)

    @JvmField val state: a17<List<Entry>> = StateCell(emptyList())

    @JvmStatic
    fun record(bookId: String, entrySlug: String, query: String) {
        val kept = state.value.filterNot { it.bookId == bookId && it.query == query }
        state.j(listOf(Entry(bookId, entrySlug, query)) + kept)
    }
}
