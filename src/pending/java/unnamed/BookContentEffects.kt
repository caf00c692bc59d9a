package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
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
