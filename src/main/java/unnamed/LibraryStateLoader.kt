/*
 * Builds sync payloads for the current user's library. It first checks that the signed-in token is
 * unchanged. It then keeps the local articles that have a positive id and are owned by that user,
 * and maps each one to a payload of its state. Both lists are returned in matching order.
 */
package unnamed

import java.time.Instant

import net.lorlavan.knee.data.api.LibraryStatePayload
import net.lorlavan.knee.data.db.KneeDatabase
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json

class LibraryStateLoader(
    private val sync: SyncRepository,
    private val user: AuthToken,
) {
    suspend operator fun invoke(): Pair<List<ArticleEntity>, List<LibraryStatePayload>> {
        // Aborts with UserChangedException when the provider's token differs from the one this
        // loader was given.
        if (sync.provider.a() != user) {
            throw UserChangedException()
        }
        val localArticles = sync.dataSource.dao.getAll()
        val libraryArticles = localArticles
            .filter { it.articleId > 0 && it.ownerKey == OwnerKeys.normalizeSource(user.id) }
        val states = libraryArticles.map { article ->
            val progressAt = (sync.dataSource.database as KneeDatabase).noteDao()
                .lastProgressAt(article.articleId, article.ownerKey)
            LibraryStatePayload(
                article.articleId,
                noteUpdatedAt = progressAt?.let { Instant.ofEpochMilli(it).toString() },
                clientUpdatedAt = Instant.ofEpochMilli(article.libraryUpdatedAt).toString(),
                tags = decodeLabels(article.userTagsJson),
                isRead = article.isRead,
                isInReadingQueue = article.isInReadingQueue,
                isImportant = article.isImportant,
            )
        }
        return libraryArticles to states
    }

    /** The row's tags, kept as a JSON list of strings. */
    private fun decodeLabels(json: String?): List<String> =
        if (json.isNullOrBlank()) emptyList() else Json.decodeFromString(ListSerializer(String.serializer()), json)

}
