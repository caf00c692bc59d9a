package unnamed

import net.lorlavan.knee.data.api.ArticleDto

internal class ArticleSyncCoroutine(
    private val repository: ArticleRepository,
    private val article: ArticleDto
) {
    // Inserts an unknown article; a known one is merged and its stored row marked as synced.
    suspend fun syncArticle() {
        // Matching uses id, pmid and doi together, so a known article is found even under a
        // different id.
        val existing = repository.resolveArticle((article.id), article.pmid, (article.doi))
        if (existing == null) {
            repository.database.insert(repository.prepareForInsert(article.toEntity((true))))
        } else {
            val merged = repository.mergeArticle(existing, article.toEntity((true)))
            repository.database.markSynced((merged.accountId), merged.id, (true))
        }
    }

    // Returns true only when the article was not stored before and has been inserted.
    suspend fun insertIfNew(): Boolean {
        val existing = repository.resolveArticle((article.id), article.pmid, (article.doi))
        if (existing == null) {
            // Here the flag given to toEntity is false, while syncArticle passes true.
            repository.database.insert(repository.prepareForInsert(article.toEntity((false))))
            return true
        } else {
            // A known article is persisted again but still reports false.
            repository.persistArticle(existing)
            return false
        }
    }
}
