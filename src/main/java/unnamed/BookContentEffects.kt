package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.launch
import net.lorlavan.knee.data.livingreference.LivingReferenceRepository

// Written from their caller (ReferenceUtils.showBookContent): LaunchedEffect blocks of a book's
// contents, built as (captures..., completion[, kind]) and run with the effect's continuation.

/** Keyed on the book (and its refresh token): opens the book, fetching its manifest when not loaded. Built as kind 0. */
class RefreshBookEffect(
    private val repository: LivingReferenceRepository,
    private val bookId: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : nh2 {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val block: suspend () -> kotlin.Unit = { repository.openWork(bookId) }
        return block.startCoroutineUninterceptedOrReturn(p2 as Continuation<kotlin.Unit>)
    }
}

/** Keyed on the book and the query text: searches the book for the query from its first page (performSearch). */
class SearchQueryEffect(
    private val query: tp4,
    private val results: tp4,
    private val total: ze5,
    private val page: ze5,
    private val searching: tp4,
    private val repository: LivingReferenceRepository,
    private val bookId: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : nh2 {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val block: suspend () -> kotlin.Unit = {
            ReferenceUtils.performSearch(results, total, page, searching, repository, bookId, query.value as String, 1, false)
        }
        return block.startCoroutineUninterceptedOrReturn(p2 as Continuation<kotlin.Unit>)
    }
}

/** The book's open action (top bar and body): opens the book again in the screen's scope, as RefreshBookEffect does. Built as kind 21. */
class BookAction(
    private val scope: kotlinx.coroutines.CoroutineScope,
    private val repository: LivingReferenceRepository,
    private val bookId: String,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : ah2 {
    override fun a(): Any? {
        scope.launch { repository.openWork(bookId) }
        return kotlin.Unit
    }
}

/** The entry last read in a book: from the current account's reading state (owner null), else from that owner's. */
fun LivingReferenceRepository.lastEntryId(workId: String, owner: String?): String? =
    (if (owner == null) readingState.value else readingStateFor(owner)).lastEntryByWork[workId]

/** Keyed on the manifest revision: expanded ids that name no node of the new manifest are dropped. Built with kind 16. */
class ManifestEffect(
    private val manifest: net.lorlavan.knee.data.livingreference.BookManifest?,
    private val expandedIds: tp4,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : nh2 {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        if (manifest != null) {
            val nodeIds = manifest.nodes.mapTo(HashSet()) { it.id }
            val expanded = expandedIds.value as List<*>
            val kept = expanded.filter { it in nodeIds }
            if (kept.size != expanded.size) expandedIds.value = kept
        }
        return kotlin.Unit
    }
}

/** Keyed on the selected entry and the manifest revision: the ancestors of the entry's node are expanded so its row shows. Built with kind 2. */
class SelectEntryEffect(
    private val selectedEntryId: String,
    private val manifest: net.lorlavan.knee.data.livingreference.BookManifest?,
    @Suppress("UNUSED_PARAMETER") essentialOnly: tp4,
    private val expandedIds: tp4,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : nh2 {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val node = manifest?.nodes?.firstOrNull { it.entrySlug == selectedEntryId } ?: return kotlin.Unit
        val ancestors = manifest.collectAncestors(setOf(node.id)) - node.id
        val expanded = expandedIds.value as List<*>
        val missing = ancestors.filterNot { it in expanded }
        if (missing.isNotEmpty()) expandedIds.value = expanded + missing
        return kotlin.Unit
    }
}

/**
 * Keyed on the selected entry and the shown rows: scrolls the contents to the row of the selected
 * entry, or, with none selected, of the entry last read in the book. Built with kind 3.
 */
class ScrollToEntryEffect(
    private val selectedEntryId: String,
    private val shownRows: List<*>,
    private val bookId: String,
    private val listState: ListScrollState,
    @Suppress("UNUSED_PARAMETER") libraryState: x07,
    private val readingState: x07,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : nh2 {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val target = selectedEntryId.ifBlank {
            (readingState.value as net.lorlavan.knee.data.livingreference.LivingReferenceReadingState).lastEntryByWork[bookId]
        } ?: return kotlin.Unit
        val index = shownRows.indexOfFirst { (it as CatalogRow).node.entrySlug == target }
        if (index < 0) return kotlin.Unit
        val block: suspend () -> kotlin.Unit = { listState.scrollToItem(index) }
        return block.startCoroutineUninterceptedOrReturn(p2 as Continuation<kotlin.Unit>)
    }
}
