package unnamed

import net.lorlavan.knee.data.api.LibraryStatePayload
import net.lorlavan.knee.data.api.LibrarySyncRequest

/**
 * The library sync's remote side, as ServiceFactory2 builds it over the app's ApiService (kind 8).
 * The session's bearer token goes on through AuthInterceptor; the sync checks beforehand that the
 * token it runs with is still the current one.
 */
class HtmlCleaner(val kind: Int, private val api: ApiService) {
    suspend fun syncLibrary(params: AuthToken, states: List<LibraryStatePayload>): Any =
        api.syncLibrary(LibrarySyncRequest(states))

    /** SyncRepository's pending push: one removed favourite (its articleId) goes to the server. */
    suspend fun pushPending(params: AuthToken, articleId: Int): Any =
        api.deleteLibraryItem(articleId)
}
