package unnamed

import kotlinx.coroutines.CoroutineScope
import net.lorlavan.knee.data.livingreference.BookSearchItem
import net.lorlavan.knee.data.livingreference.LivingReferenceRepository

/**
 * Written from its caller (BookSearchScreen: the whole-book search's results, a lazy column's content, under its
 * compiled name): one row per matching chapter (its number and title over the snippet, a tap hands the match and the
 * query on), then, while the book has more matches than are shown, a button that loads the next page and adds it.
 */
class o05(
    private val matches: tp4,
    private val sourceName: String?,
    private val onMatchClick: nh2,
    private val query: String,
    private val total: ze5,
    private val host: CoroutineScope,
    private val repository: LivingReferenceRepository,
    private val bookId: String,
    private val loading: tp4,
    private val page: ze5,
    private val error: tp4,
) : kh2 {
    override fun x(p1: Any?): Any? {
        val scope = p1 as LazyListScope
        @Suppress("UNCHECKED_CAST")
        val list = matches.getValue() as List<BookSearchItem>
        scope.items(list.size, null, null, { _: Any?, index: Any?, c: Any?, _: Any? ->
            val composer = c as ComposerHandle
            val item = list[(index as Number).toInt()]
            composer.startReplaceGroup(-1284409030)
            val heading = if (item.displayNumber.isEmpty()) item.title else item.displayNumber + " " + item.title
            Buttons.button({ onMatchClick.G(item, query) }, eu6.a, true, { c2: Any?, _: Any? ->
                val inner = c2 as ComposerHandle
                NodeLayout.emit(inner, null, ScrollingLists.COLUMN) {
                    ComposeText.text(heading, null, 0L, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null, inner, 0, 0, 262142)
                    if (item.snippet.isNotEmpty()) {
                        ComposeText.text(item.snippet, null, 0L, 0L, null, null, 0L, null, 0L, 2, false, 3, 0, null, inner, 0, 0, 262142)
                    }
                }
                Unit
            }, composer, 0)
            composer.endGroup(false)
            Unit
        })
        if (list.size < total.g()) {
            scope.item("book-search-more", null, { _: Any?, c: Any?, _: Any? ->
                val composer = c as ComposerHandle
                val busy = loading.getValue() == true
                val label = if (busy) Localizer.localized("加载中…", "Loading…") else Localizer.localized("加载更多匹配", "Load More Matches")
                Buttons.button({ if (!busy) loadMore(list) }, null, !busy, { c2: Any?, _: Any? ->
                    ComposeText.text(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, c2 as ComposerHandle, 0, 0, 262142)
                    Unit
                }, composer, 0)
                Unit
            })
        }
        return Unit
    }

    private fun loadMore(shown: List<BookSearchItem>) {
        searchBookPage(host, repository, bookId, query, page.g() + 1, loading, error, matches, total, page) { found ->
            shown + found.filter { item -> shown.none { it.entrySlug == item.entrySlug } }
        }
    }
}
