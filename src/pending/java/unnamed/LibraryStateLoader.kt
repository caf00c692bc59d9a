package unnamed

import java.time.Instant

import net.lorlavan.knee.data.api.LibraryStatePayload
import net.lorlavan.knee.data.db.KneeDatabase

class LibraryStateLoader(
    private val sync: LibrarySync,
    private val user: SessionUser,
) {
    suspend operator fun invoke(): Pair<List<ArticleEntity>, List<LibraryStatePayload>> {
        // Stops if the signed-in user is no longer the user this loader was built for.
        if (sync.session.currentUser() != user) {
            throw UserChangedException()
        }
        val localArticles = sync.repository.articleDao.getAll()
        val libraryArticles = localArticles
            .filter { it.id > 0 && isOwnedBy(it.owner, user.id) }
        val states = libraryArticles.map { article ->
            val progressAt = (sync.repository.database as KneeDatabase).noteDao()
                .lastProgressAt(article.id, article.accountKey)
            LibraryStatePayload(
                article.id,
                progressAt?.let { Instant.ofEpochMilli(it).toString() },
                Instant.ofEpochMilli(article.updatedAt).toString(),
                decodeLabels(article.labels),
                article.isRead,
                article.isFavorite,
                article.isArchived,
            )
        }
        // Both lists share the same order, so index i of each describes the same article.
        return libraryArticles to states
    }

}
