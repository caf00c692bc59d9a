/*
 * Builds a coroutine body that searches each synced book of the chosen locale for the query,
 * merges the per-book hits and filters reference entries by the query. Results reach uiState only
 * while revision still equals searchVersion, so a stale search publishes nothing.
 */
package unnamed

import kotlin.Unit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import java.util.concurrent.CancellationException

/**
 * Searches every book matching [filter] for [query] and publishes the results, unless a newer
 * search has replaced [revision] in the meantime.
 */
fun LivingReferenceViewModel.bookSearchJob(
    synonyms: List<String>,
    query: String,
    filter: BookLocale,
    revision: Long,
): suspend CoroutineScope.() -> Unit = {
    val bookSearchStore = livingReferenceStore
    try {
        // Keyed by book slug; only books that returned at least one hit get an entry.
        val results = mutableMapOf<String, List<BookSearchHit>>()
        val matchingSlugs = bookSearchStore.sync.state.value
            .books
            .filter { it.toBookLocale() == filter }
            .map { it.slug }
        for (slug in matchingSlugs) {
            // A book whose search fails is skipped; the others still contribute.
            val response = runCatching {
                bookSearchStore.searchBook(slug, query, page = 1)
            }.onFailure { if (it is CancellationException) throw it }.getOrNull()
            if (response != null && response.hits.isNotEmpty()) {
                results[slug] = response.hits
            }
        }
        val mergedResults = ReferenceSearch.mergeResults(
            synonyms, results, bookSearchStore.sync.state.value, query,
        )
        val filteredResults = ReferenceSearch.filterByQuery(query, loadReferenceEntries(filter))
        if (revision == searchVersion) {
            uiState.update { current ->
                current.copy(mergedResults = mergedResults, results = filteredResults, loading = false)
            }
        }
    } catch (e: CancellationException) {
        // Rethrown so that cancelling the job is not swallowed by the generic Exception handler
        // below.
        throw e
    } catch (e: Exception) {
        // On any other failure only loading is cleared, and the results already shown stay as they
        // were.
        if (revision == searchVersion) {
            uiState.update { current ->
                current.copy(loading = false)
            }
        }
    }
}
