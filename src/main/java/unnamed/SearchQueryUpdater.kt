/*
 * Drives book search from Compose state holders. Calling the updater reads the query, clears the
 * results when it is blank, and otherwise waits briefly before searching page 1. searchNow
 * searches page 1 immediately, and searchNextPage requests the page after the one stored in
 * snapshot, with the final flag set to true.
 */
package unnamed

import kotlinx.coroutines.delay
import androidx.compose.runtime.MutableState as MutableStateHolder
import net.lorlavan.knee.data.livingreference.LivingReferenceRepository

internal class SearchQueryUpdater(
    private val holder: MutableStateHolder<String>,
    private val handler: MutableStateHolder<List<BookSearchResultDto>>,
    private val snapshot: ReaderScrollHandle,
    private val state: ReaderScrollHandle,
    private val sdkInt: MutableStateHolder<Boolean>,
    private val offset: LivingReferenceRepository,
    private val isRtl: String
) {
    // Debounced search for the trimmed query; an empty query resets the results instead
    suspend operator fun invoke() {
        val query = holder.value.trim()
        // Trimming first means a query of only spaces also lands here. The results are cleared,
        // snapshot is set to 0, state to 1, and sdkInt to false.
        if (query.length == 0) {
            handler.value = emptyList()
            snapshot.intValue = 0
            state.intValue = 1
            sdkInt.value = false
            return
        }
        // If the caller cancels this coroutine on the next edit, the delay throws and the search
        // for the stale query never runs.
        delay(280)
        performSearch(handler, snapshot, state, sdkInt, offset, isRtl, query, 1, false)
    }


    suspend fun searchNow(query: String) {
        runBookSearch(holder, snapshot, state, handler, sdkInt, offset, isRtl, query, 1, false)
    }

    suspend fun searchNextPage(query: String) {
        // Follows the page number stored in snapshot; for example, 2 becomes 3.
        val key = snapshot.intValue + 1
        runBookSearch(holder, snapshot, state, handler, sdkInt, offset, isRtl, query, key, true)
    }
}
