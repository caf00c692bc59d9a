package unnamed

import java.time.Instant
import java.util.Date
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json
import net.lorlavan.knee.data.api.LibraryStatePayload
import net.lorlavan.knee.data.api.LibrarySyncResponse

/**
 * Written from SyncRepository.syncAll: merges the server's library state (the sync response) into
 * the account's favorite_article rows, in the transaction syncAll opens. A server state newer than
 * the row (client_updated_at) replaces the row's flags and tags; a state with no row adds one for
 * the article (with the details the sync fetched, HtmlCleaner.detailsFor) unless it waits in the pending removals; a row the snapshot sent that the server no
 * longer holds is dropped. Nothing is written when the signed-in account changed meanwhile.
 */
class LibrarySyncWorker(
    private val config: AuthToken,
    private val snapshot: Pair<List<ArticleEntity>, List<LibraryStatePayload>>,
    private val response: LibrarySyncResponse,
    private val sync: SyncRepository,
) {
    suspend fun invoke(): Any? {
        if (sync.provider.a() != config) return kotlin.Unit
        val owner = OwnerKeys.normalizeSource(config.id)
        val dao = sync.dataSource.dao
        val remoteIds = response.items.map { it.articleId }.toSet()
        // A paper removed here while the sync ran waits in the pending removals: the server's copy doesn't bring it back.
        val removed = sync.dataSource.loadPending(owner).map { it.articleId }.toSet()
        for (sent in snapshot.first) {
            if (sent.articleId !in remoteIds) dao.delete(sent.articleId, owner)
        }
        for (state in response.items) {
            if (state.articleId in removed) continue
            val row = dao.findByIdAndOwner(state.articleId, owner)
            val updatedAt = state.clientUpdatedAt?.let { runCatching { Instant.parse(it).toEpochMilli() }.getOrNull() }
                ?: System.currentTimeMillis()
            if (row != null && row.libraryUpdatedAt > updatedAt) continue
            val base = row ?: HtmlCleaner.detailsFor(config)[state.articleId]?.let { ArticleRepository.fromDetail(it, owner).copy(addedAt = Date(updatedAt)) }
                ?: ArticleEntity(state.articleId, "", "", null, null, null, null, null, null, null, null, "",
                null, null, null, null, null, false, false, false, null, Date(updatedAt), null, 0L, null, null, owner)
            if (!state.isFavorited && !state.isInReadingQueue) {
                if (row != null) dao.delete(state.articleId, owner)
                continue
            }
            dao.upsert(base.copy(
                isInReadingQueue = state.isInReadingQueue,
                isRead = state.isRead,
                isImportant = state.isImportant,
                userTagsJson = Json.encodeToString(ListSerializer(String.serializer()), state.tags),
                readAt = if (state.isRead) base.readAt ?: Date(updatedAt) else null,
                libraryUpdatedAt = updatedAt,
                syncOwner = config.id,
            ))
        }
        return kotlin.Unit
    }
}
