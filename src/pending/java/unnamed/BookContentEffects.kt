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
