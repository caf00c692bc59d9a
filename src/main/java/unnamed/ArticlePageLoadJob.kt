/*
 * Fetches the page after the store's current page, using the store's language filter, and merges
 * it into the view model's feed state. The response is dropped when the view model's loadCounter
 * no longer equals the pageMode given at construction. Success, dropped and failed loads all clear
 * nextPageLoading.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import net.lorlavan.knee.data.api.ArticleDto

class ArticlePageLoadJob(
    private val store: ArticleListUiState,
    private val source: HomeViewModel,
    private val pageMode: Int,
) : suspend (CoroutineScope) -> kotlin.Unit {
    private var nextPage: Int = 0

    override suspend fun invoke(scope: CoroutineScope) {
        nextPage = store.page + 1
        runCatching {
            source.api.fetchArticles(nextPage, store.filter.lang)
        }.onSuccess { res ->
            if (source.loadCounter != pageMode) {
                source.feedState.update { it.copy(nextPageLoading = false) }
                return
            }
            source.feedState.update { st ->
                val seen = st.items.map { (it as ArticleDto).id }.toSet()
                val additions = res.items.filter { it.id !in seen }
                val merged = st.items + additions
                // Example: 20 items, perPage 20, page 2 and total 45 give 40 < 45, so more remain;
                // page 3 returning 5 items ends paging.
                val more = res.items.size >= res.perPage && res.page * res.perPage < res.total
                st.copy(
                    items = merged,
                    page = nextPage,
                    hasMore = more,
                    nextPageLoading = false,
                )
            }
        }.onFailure {
            source.feedState.update { it.copy(nextPageLoading = false) }
        }
    }

}
