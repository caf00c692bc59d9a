package unnamed

import kotlinx.coroutines.CoroutineScope
import net.lorlavan.knee.data.livingreference.LivingReferenceRepository

/**
 * Written from its caller (BookSearchScreen kind 3, the search field's keyboard action, under its compiled name):
 * searches the trimmed query in the scope chosen. In this chapter the page's notes script finds the matches (the
 * bridge answers on the main thread); in the whole book the repository's search gives the first page of matching
 * chapters. Loading shows while either runs; a blank query clears the results.
 */
class ly(
    private val host: CoroutineScope,
    private val searchScope: tp4,
    private val query: tp4,
    private val chapterMatches: tp4,
    private val chapterLoading: tp4,
    private val bridge: NotesWebBridge,
    private val bookMatches: tp4,
    private val bookTotal: ze5,
    private val bookPage: ze5,
    private val bookError: tp4,
    private val bookLoading: tp4,
    private val repository: LivingReferenceRepository,
    private val bookId: String,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : kh2 {
    override fun x(p1: Any?): Any? {
        val text = (query.getValue() as? String).orEmpty().trim()
        if (searchScope.getValue() == NavigationScope.CHAPTER) {
            if (text.isEmpty()) {
                chapterMatches.setValue(emptyList<Any?>())
                return Unit
            }
            chapterLoading.setValue(true)
            bridge.findNotes(0, SuspendStep { found ->
                chapterMatches.setValue(found)
                chapterLoading.setValue(false)
                Unit
            }, text)
            return Unit
        }
        if (text.isEmpty()) {
            bookMatches.setValue(emptyList<Any?>())
            bookTotal.h(0)
            return Unit
        }
        searchBookPage(host, repository, bookId, text, 1, bookLoading, bookError, bookMatches, bookTotal, bookPage)
        return Unit
    }
}
