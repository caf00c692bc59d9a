package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import net.lorlavan.knee.data.livingreference.BookSearchItem
import net.lorlavan.knee.data.livingreference.LivingReferenceRepository

/**
 * Written from its caller (BookSearchScreen: the whole-book search's retry button, under its compiled name): runs
 * the query shown again from its first page. While it runs the error is cleared and loading is set; the matches,
 * their total and the page come from the repository's reply, a failure leaves its message.
 */
class n05(
    private val host: CoroutineScope,
    private val query: String,
    private val matches: tp4,
    private val total: ze5,
    private val page: ze5,
    private val error: tp4,
    private val loading: tp4,
    private val repository: LivingReferenceRepository,
    private val bookId: String,
) : ah2 {
    override fun a(): Any? {
        searchBookPage(host, repository, bookId, query, 1, loading, error, matches, total, page)
        return Unit
    }
}

/**
 * One page of the whole-book search (n05, ly, o05): while it runs the error is cleared and loading is set; the
 * matches (passed through merge), their total and the page come from the repository's reply, a failure leaves its
 * message.
 */
internal fun searchBookPage(
    host: CoroutineScope,
    repository: LivingReferenceRepository,
    bookId: String,
    query: String,
    pageNumber: Int,
    loading: tp4,
    error: tp4,
    matches: tp4,
    total: ze5,
    page: ze5,
    merge: (List<BookSearchItem>) -> List<BookSearchItem> = { it },
) {
    host.launch {
        loading.setValue(true)
        error.setValue(null)
        try {
            val result = repository.searchBook(bookId, query, pageNumber)
            matches.setValue(merge(result.items))
            total.h(result.total)
            page.h(result.page)
        } catch (cancelled: CancellationException) {
            throw cancelled
        } catch (failure: Exception) {
            error.setValue(failure.message ?: Localizer.localized("搜索失败，请重试", "Search failed. Try again."))
        } finally {
            loading.setValue(false)
        }
    }
}
