/*
 * Builds a book's reading progress and the top bar and body of its contents screen from state
 * holders the caller owns. readingProgress counts read entries for BookContentBody to show. The
 * body then draws either search results from searchResults or catalogue rows from shownRows.
 * Tapping a row either selects an entry through onEntrySelected or toggles the node's id in
 * expandedIds, and More results asks performSearch for the next page in the caller's scope. Every
 * label picks English or Chinese text through LocaleSettings on each composition.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import net.lorlavan.knee.data.livingreference.BookCatalogNode
import net.lorlavan.knee.data.livingreference.BookManifest
import net.lorlavan.knee.data.livingreference.BookSearchItem
import net.lorlavan.knee.data.livingreference.LivingReferenceBundle
import net.lorlavan.knee.data.livingreference.LivingReferenceReadingState
import net.lorlavan.knee.data.livingreference.LivingReferenceRepository

// Written from their caller (ReferenceUtils.showBookContent): a book's reading progress and the
// top bar and body of its contents screen.

private fun english() = LocaleSettings.current().isEnglish()

/** A book's reading progress: its entries with a saved reading position, all its entries, and the entry last read. */
class ReadingProgress(@JvmField val readCount: Int, @JvmField val total: Int, @JvmField val lastEntryId: String?)

/**
 * Entries come from the manifest stored for bookId, else from the bundle findBundle returns, else
 * an empty list, which gives 0 of 0. An entry counts as read when its slug keyed by forKey(bookId)
 * is in reading.positions, so 3 such keys among 10 entries gives 3 of 10.
 */
fun readingProgress(library: SyncState, reading: LivingReferenceReadingState, bookId: String): ReadingProgress {
    val entries = library.manifests[bookId]?.entries ?: library.findBundle(bookId)?.entries.orEmpty()
    val read = entries.count { it.slug.forKey(bookId) in reading.positions }
    return ReadingProgress(read, entries.size, reading.lastEntryByWork[bookId])
}

/**
 * maxLines defaults to 0; labels and status lines pass 1, and result snippets and catalogue titles
 * pass 2.
 */
private fun text(value: String, modifier: Any?, composer: ComposerHandle, maxLines: Int = 0) =
    ComposeText.text(value, modifier, 0L, 0L, null, null, 0L, null, 0L, 2, true, maxLines, 1, null, composer, 0, 0, 0)

/**
 * Turns a fixed string into a (composer, flags) slot lambda for the buttons and the top bar; it
 * ignores the flags and limits the text to one line.
 */
private fun label(value: String): (Any?, Any?) -> Any? = { c, _ ->
    text(value, null, c as ComposerHandle, 1)
    kotlin.Unit
}

/** The top bar: back, the book's title, and the action that opens (fetches) the book again. */
class BookTopBar(
    private val manifest: BookManifest?,
    private val bookId: String,
    @Suppress("UNUSED_PARAMETER") libraryState: x07,
    private val onBack: ah2,
    private val openBook: ah2,
    @Suppress("UNUSED_PARAMETER") scope: CoroutineScope,
    @Suppress("UNUSED_PARAMETER") context: Context,
) : nh2 {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as bj2
        val back: (Any?, Any?) -> Any? = { c, _ ->
            Buttons.button({ onBack.a() }, null, true, label(if (english()) "Back" else "返回"), c as ComposerHandle, 0)
            kotlin.Unit
        }
        val actions: (Any?, Any?) -> Any? = { c, _ ->
            Buttons.button({ openBook.a() }, null, true, label(if (english()) "Refresh" else "刷新"), c as ComposerHandle, 0)
            kotlin.Unit
        }
        // The title falls back to bookId while there is no manifest or the manifest has no work
        // title.
        AppBars.topBar(label(manifest?.work?.title ?: bookId), null, back, actions, 64f, null, null, composer, 0, 0)
        return kotlin.Unit
    }
}

/**
 * The contents body: the search field, the reading progress, then either the search results (a
 * query is typed) or the catalogue rows; a group row expands or collapses its children, a chapter
 * row or a result opens its entry.
 */
class BookContentBody(
    private val openBook: ah2,
    @Suppress("UNUSED_PARAMETER") libraryState: x07,
    private val manifest: BookManifest?,
    @Suppress("UNUSED_PARAMETER") onOpenLink: kh2,
    private val bookId: String,
    private val lastEntryId: String?,
    @Suppress("UNUSED_PARAMETER") context: Context,
    private val listState: ListScrollState,
    private val bundle: LivingReferenceBundle?,
    private val onEntrySelected: kh2,
    private val progress: ReadingProgress,
    private val searchQuery: tp4,
    @Suppress("UNUSED_PARAMETER") essentialOnly: tp4,
    @Suppress("UNUSED_PARAMETER") bookmarkedOnly: tp4,
    private val searching: tp4,
    private val searchResults: tp4,
    private val searchTotal: ze5,
    private val scope: CoroutineScope,
    private val searchPage: ze5,
    private val repository: LivingReferenceRepository,
    private val shownRows: List<*>,
    private val expandedIds: tp4,
    @Suppress("UNUSED_PARAMETER") readingState: x07,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val composer = p2 as bj2
        val query = searchQuery.value as String? ?: ""
        // With neither a manifest nor a bundle, only a load button is drawn, and it runs openBook;
        // the search field, progress and list appear once either exists.
        if (manifest == null && bundle == null) {
            Buttons.button({ openBook.a() }, null, true, label(if (english()) "Load the contents" else "加载目录"), composer, 0)
            return kotlin.Unit
        }
        // Each edit writes straight into searchQuery; a non-blank value switches the body to
        // results on the next composition.
        TextFields.basicTextField(query, { value: Any? -> searchQuery.setValue(value); kotlin.Unit }, null, composer)
        val read = if (english()) "Read ${progress.readCount} of ${progress.total}" else "已读 ${progress.readCount} / ${progress.total}"
        text(read, null, composer, 1)
        val lastEntry = lastEntryId
        // Continue reading appears only when the caller passed a last-read entry, and it selects
        // that entry exactly as a row tap would.
        if (lastEntry != null) {
            Buttons.button({ onEntrySelected.x(lastEntry) }, null, true, label(if (english()) "Continue reading" else "继续阅读"), composer, 0)
        }
        // isNotBlank means a query made only of spaces still shows the catalogue.
        if (query.isNotBlank()) results(composer) else catalogue(composer)
        return kotlin.Unit
    }

    private fun results(composer: bj2) {
        @Suppress("UNCHECKED_CAST")
        val items = searchResults.value as List<BookSearchItem>
        // While searching.value is true, a searching line replaces the count; false or null shows
        // the total.
        val status = when {
            searching.value == true -> if (english()) "Searching…" else "正在搜索…"
            else -> if (english()) "${searchTotal.getIntValue()} results" else "${searchTotal.getIntValue()} 条结果"
        }
        text(status, null, composer, 1)
        ScrollingLists.lazyColumn(null, listState, null, null, null, null, true, null, { scope: Any? ->
            (scope as LazyListScope).items(items.size, null, null, { _: Any?, index: Any?, c: Any?, _: Any? ->
                val item = items[index as Int]
                val row = ClickNode.Element { onEntrySelected.x(item.entrySlug); kotlin.Unit }
                // Blank parts are dropped before joining, so an empty displayNumber with the title
                // "Scope" gives "Scope" with no leading space.
                text(listOf(item.displayNumber, item.title).filter { it.isNotBlank() }.joinToString(" "), row, c as ComposerHandle, 1)
                if (item.snippet.isNotBlank()) text(item.snippet, null, c, 2)
                kotlin.Unit
            })
            // The More results row exists only while fewer items are loaded than searchTotal
            // reports: 20 of 45 shows it, 45 of 45 hides it. Its button is disabled during a
            // search.
            if (items.size < searchTotal.getIntValue()) {
                scope.item(null, null, { _: Any?, c: Any?, _: Any? ->
                    Buttons.button({ more() }, null, searching.value != true, label(if (english()) "More results" else "更多结果"), c as ComposerHandle, 0)
                    kotlin.Unit
                })
            }
            kotlin.Unit
        }, composer, 0, 0)
    }

    /**
     * A null query launches nothing; otherwise page searchPage + 1 is requested with true as the
     * last argument, whereas SearchQueryEffect's first-page search passes false.
     */
    private fun more() {
        val query = searchQuery.value as String? ?: return
        scope.launch {
            ReferenceUtils.performSearch(searchResults, searchTotal, searchPage, searching, repository, bookId, query, searchPage.getIntValue() + 1, true)
        }
    }

    private fun catalogue(composer: bj2) {
        ScrollingLists.lazyColumn(null, listState, null, null, null, null, true, null, { scope: Any? ->
            (scope as LazyListScope).items(shownRows.size, null, null, { _: Any?, index: Any?, c: Any?, _: Any? ->
                @Suppress("UNCHECKED_CAST")
                val row = shownRows[index as Int] as CatalogRow
                val node = row.node
                val click = ClickNode.Element { open(node); kotlin.Unit }
                // The first value grows with row.second, so 0 gives 16f and 2 gives 48f; the
                // second value stays 8f.
                val indent = c48.V(click, 16f * (row.second + 1), 8f)
                text(listOf(node.displayNumber, node.title).filter { it.isNotBlank() }.joinToString(" "), indent, c as ComposerHandle, 2)
                kotlin.Unit
            })
            kotlin.Unit
        }, composer, 0, 0)
    }

    /**
     * A node with an entry slug opens that entry and leaves expandedIds alone; only nodes without
     * a slug toggle.
     */
    private fun open(node: BookCatalogNode) {
        val entry = node.entrySlug
        if (entry != null) {
            onEntrySelected.x(entry)
            return
        }
        val expanded = expandedIds.value as List<*>
        // A present id is removed and an absent one is appended, and both cases store a new list;
        // ManifestEffect later drops ids that the new manifest no longer has.
        expandedIds.setValue(if (node.id in expanded) expanded - node.id else expanded + node.id)
    }
}
