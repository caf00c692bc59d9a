package unnamed

import net.lorlavan.knee.data.api.ArticleDetailDto
import net.lorlavan.knee.data.api.LibraryStatePayload
import net.lorlavan.knee.data.api.LibrarySyncRequest
import kotlin.coroutines.cancellation.CancellationException

/**
 * The library sync's remote side, as ServiceFactory2 builds it over the app's ApiService (kind 8).
 * The session's bearer token goes on through AuthInterceptor; the sync checks beforehand that the
 * token it runs with is still the current one.
 */
class HtmlCleaner(val kind: Int, private val api: ApiService) {
    /**
     * The states go up and the account's library comes back; the details of its articles that this device did not
     * send (new here) are fetched too, outside the merge's transaction, for LibrarySyncWorker to fill their rows.
     */
    suspend fun syncLibrary(params: AuthToken, states: List<LibraryStatePayload>): Any {
        val response = api.syncLibrary(LibrarySyncRequest(states))
        val sent = states.map { it.articleId }.toSet()
        newDetails[params] = response.items.filter { it.articleId !in sent }
            .mapNotNull { item ->
                runCatching { api.getArticleDetail(item.articleId) }
                    .onFailure { if (it is CancellationException) throw it }
                    .getOrNull()
            }.associateBy { it.id }
        return response
    }

    companion object {
        /** The last sync's fetched details by the sync's token (detailsFor). */
        private val newDetails = java.util.WeakHashMap<AuthToken, Map<Int, ArticleDetailDto>>()

        fun detailsFor(params: AuthToken): Map<Int, ArticleDetailDto> = newDetails[params].orEmpty()
    }

    /** SyncRepository's pending push: one removed favourite (its articleId) goes to the server. */
    suspend fun pushPending(params: AuthToken, articleId: Int): Any =
        api.deleteLibraryItem(articleId)
}
