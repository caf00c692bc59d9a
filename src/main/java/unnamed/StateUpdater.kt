// Written from its caller (ArticleListViewModel, new StateUpdater(viewModel, null)): the combine
// transform that builds the library screen's state (a Function6 taking the continuation last) from
// the saved papers with their noted keys (FlowTransform), the filter chip, the search text, the sort
// order and the account-claim fields (FlowMapper): the papers filtered, searched and sorted (as the
// list's SavedArticleItem rows, each with whether it has a note), the
// chip counts and the read-later summary.
package unnamed

import java.util.Date
import kotlin.coroutines.Continuation

class StateUpdater(private val viewModel: ArticleListViewModel?, cont: Continuation<*>?) :
    Function6<Any?, Any?, Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(meta: Any?, filter: Any?, query: Any?, sort: Any?, claim: Any?, cont: Any?): Any? {
        val (papers, noted) = meta as Pair<*, *>
        val all = (papers as List<*>).map { it as ArticleEntity }
        val filterType = filter as FilterType2
        val text = (query as String).trim()
        val items = all.filter { matches(it, filterType, noted as Set<*>) && (text.isEmpty() || contains(it, text)) }
            .sortedWith(comparator(sort as FilterType)).map { SavedArticleItem(it, "${it.articleId}:${it.ownerKey}" in noted as Set<*>) }
        val claimState = claim as ArticleUiState
        val stats = SavedStats(all.size, all.count { it.isImportant }, all.count { !it.isRead }, all.count { !it.fullTextUrl.isNullOrBlank() })
        return ArticleUiState(true, items, filterType, query, sort, stats, queueSummary(all), claimState.claimableCount,
            claimState.claimDismissed, claimState.adding, claimState.message)
    }

    private fun matches(a: ArticleEntity, filter: FilterType2, noted: Set<*>): Boolean = when (filter) {
        FilterType2.ALL -> true
        FilterType2.READ_LATER -> a.isInReadingQueue
        FilterType2.UNREAD -> !a.isRead
        FilterType2.FLAGGED -> a.isImportant
        FilterType2.HIGH_SCORE -> (a.relevanceScore ?: 0) >= HIGH_SCORE
        FilterType2.FULL_TEXT -> !a.fullTextUrl.isNullOrBlank()
        FilterType2.WITH_NOTES -> "${a.articleId}:${a.ownerKey}" in noted
        FilterType2.LOCAL_PDF -> !a.pdfLocalPath.isNullOrBlank()
        FilterType2.PUBMED -> a.source.contains("pubmed", ignoreCase = true)
    }

    private fun contains(a: ArticleEntity, text: String) =
        listOf(a.title, a.titleCn, a.journal, a.pmid, a.doi).any { it != null && it.contains(text, ignoreCase = true) }

    private fun comparator(sort: FilterType): Comparator<ArticleEntity> = when (sort) {
        FilterType.RECENT -> compareByDescending { it.addedAt }
        FilterType.SCORE -> compareByDescending<ArticleEntity> { it.relevanceScore ?: -1 }.thenByDescending { it.addedAt }
        FilterType.TOPIC -> compareBy<ArticleEntity> { ArticleListViewModel.categoryIndex(viewModel, it.category) }.thenByDescending { it.addedAt }
    }

    /** The read-later line in the form LibraryScreenContent parses; null with nothing in the queue. */
    private fun queueSummary(all: List<ArticleEntity>): String? {
        val queue = all.filter { it.isInReadingQueue }
        if (queue.isEmpty()) return null
        val weekAgo = Date(System.currentTimeMillis() - 7L * 24 * 3600 * 1000)
        return "共 ${queue.size} 篇稍后读，本周新加 ${queue.count { it.addedAt.after(weekAgo) }} 篇，还剩 ${queue.count { !it.isRead }} 篇未读"
    }

    private companion object {
        const val HIGH_SCORE = 8 // stand-in threshold: the code names no cut-off for "High score"
    }
}
