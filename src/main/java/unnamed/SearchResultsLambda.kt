package unnamed

import android.content.Context
import kotlin.Unit
import net.lorlavan.knee.data.api.PubMedSearchArticle
import net.lorlavan.knee.data.api.SitePostDto

/**
 * Written from its caller (SearchScreen, the combined search): the results list's content. While the scope takes in
 * KneeDaily (showKneeDaily) it lists the book chapters, saved papers, feed papers, site posts and reading notes the
 * query found, each under its heading; while it takes in PubMed (showPubMed) the PubMed page follows, one card per
 * article (open, save to the library, save for later), the next page loading once the last card shows (EpubImporter
 * kind 29), or a line saying PubMed found nothing. A failed PubMed page beside other hits shows its message with a retry. The callbacks get the hit opened.
 */
class SearchResultsLambda(
    private val showKneeDaily: Boolean,
    private val showPubMed: Boolean,
    private val state: MutableState2,
    private val header: oh2?,
    private val onOpenChapter: SuspendStep,
    context: Context,
    private val locale: LocaleSettings,
    private val onOpenPaper: SuspendStep,
    private val onOpenPubMed: SuspendStep,
    account: FlowSource2,
    private val viewModel: ReferenceSearchViewModel,
    private val onOpenPost: SuspendStep,
) : SuspendStep {
    override fun invoke(scope: Any?): Any? {
        val list = scope as LazyListScope
        val s = state.value as PubMedSearchUiState
        header?.let { list.item("search-header", null, it) }
        if (showKneeDaily) {
            cards(list, "books", Localizer.localized("书籍章节", "Book chapters"), s.bookHits) { hit ->
                hit as BookSearchResult
                Card(listOfNotNull(hit.bookTitle, hit.displayNumber?.takeIf { it.isNotBlank() }).joinToString(" · "), hit.title,
                    hit.sectionText ?: hit.snippet ?: "") { onOpenChapter.invoke(hit) }
            }
            papers(list, "saved", Localizer.localized("资料库", "Saved papers"), s.savedPaperHits, 1)
            papers(list, "papers", Localizer.localized("KneeDaily 文献", "KneeDaily papers"), s.kneeDailyPaperHits, 0)
            cards(list, "posts", Localizer.localized("站内文章", "Site posts"), s.publishedArticleHits) { post ->
                post as SitePostDto
                Card(post.section, post.title, post.summary) { onOpenPost.invoke(post) }
            }
            cards(list, "notes", Localizer.localized("阅读笔记", "Reading notes"), s.localFileHits) { note ->
                note as LocalBookHit
                Card(note.source, note.title, note.body, null)
            }
            if (s.kneeDailyLoading) list.item("kneedaily-loading", null, spinner)
        }
        if (!showPubMed) return kotlin.Unit
        val results = s.results
        if (results.isNotEmpty() || s.error != null) {
            val title = if (s.total > 0) "PubMed · ${s.total}" else "PubMed"
            list.item("pubmed-header", null, composable { c -> SearchUiKt.showSectionHeader(title, c, 0) })
        }
        s.error?.let { error ->
            list.item("pubmed-error", null, composable { c ->
                LoadingStates.error(LocalizedStrings.localizeMessage(error), { viewModel.search(true); kotlin.Unit }, null, c, 0, 4)
            })
        }
        list.items(results.size, null, null, { _: Any?, index: Any?, c: Any?, _: Any? ->
            val article = results[(index as Number).toInt()] as PubMedSearchArticle
            val composer = c as bj2
            if (article === results.last()) i23.g(EpubImporter(viewModel, article, null, 29), composer, article.pmid)
            val saved = article.isSaved || s.savedPmids.contains(article.pmid) || article.doi != null && s.savedDois.contains(article.doi)
            val queued = article.isInReadingQueue || s.queuedPmids.contains(article.pmid) || article.doi != null && s.queuedDois.contains(article.doi)
            SearchUiKt.showArticleCard(article, saved, queued, s.savingPmids.contains(article.pmid), { onOpenPubMed.invoke(article) },
                { viewModel.saveArticle(article, false); kotlin.Unit }, { viewModel.saveArticle(article, true); kotlin.Unit }, composer, 0)
            kotlin.Unit
        })
        if (s.loadingMore) list.item("pubmed-more", null, spinner)
        // PubMed found nothing where other sources did (SearchScreen shows "No results" only when all are empty): the
        // first commit's line for it, ConfirmDialogAction 18, in a column as its scope.
        if (results.isEmpty() && s.error == null && s.didSearch && !s.loading) {
            list.item("pubmed-empty", null, composable { c ->
                val column = js0.a(null, null, c, 0)
                NodeLayout.emit(c, null, column, Runnable { ConfirmDialogAction(18).invoke(column, c, 0) })
            })
        }
        return kotlin.Unit
    }

    /** A hit as its card shows it: where it comes from, its title, a line of it, and what a tap does. */
    private class Card(val label: String, val title: String, val body: String, val onClick: (() -> Any?)?)

    private fun composable(content: (bj2) -> Unit) = { _: Any?, c: Any?, _: Any? -> content(c as bj2); kotlin.Unit }

    private val spinner = composable { c -> ProgressIndicators.circular(null, c, 0, 1) }

    private fun cards(list: LazyListScope, key: String, title: String, hits: List<*>, card: (Any?) -> Card) {
        if (hits.isEmpty()) return
        list.item(key, null, composable { c -> SearchUiKt.showSectionHeader(title, c, 0) })
        list.items(hits.size, null, null, { _: Any?, index: Any?, c: Any?, _: Any? ->
            val it = card(hits[(index as Number).toInt()])
            SearchUiKt.showLabeledCard(it.label, it.title, it.body, ah2 { it.onClick?.invoke(); kotlin.Unit }, c as bj2, 0)
            kotlin.Unit
        })
    }

    /** Saved (variant 1) or feed (variant 0) papers, drawn by ResultItemLambda; a tap opens the paper. */
    private fun papers(list: LazyListScope, key: String, title: String, hits: List<*>, variant: Int) {
        if (hits.isEmpty()) return
        list.item(key, null, composable { c -> SearchUiKt.showSectionHeader(title, c, 0) })
        list.items(hits.size, null, null, ResultItemLambda(hits, locale, onOpenPaper, variant))
    }
}
