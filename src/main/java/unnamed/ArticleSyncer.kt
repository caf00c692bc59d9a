/*
 * Each function looks up an incoming article by id, PMID or DOI. It inserts a newly prepared
 * record when none exists, or merges the fresh mapping into the existing one, and then toggles one
 * user flag on the stored row. Pinned and flagged are written straight through the DAO, while the
 * starred toggle runs as a StarredUpdate passed to performDatabaseCall.
 */
package unnamed

import java.util.Date

import net.lorlavan.knee.data.api.ArticleDto

internal suspend fun syncArticlePinned(repository: ArticleRepository, article: ArticleDto) {
    val existing = repository.resolveArticle(article.id, article.pmid, article.doi)
    val entity = if (existing == null) {
        val imported = ArticleMappers.toRecord(article, false)
        repository.prepareNew(imported).also { repository.articleDao.insert(it) }
    } else {
        val refreshed = ArticleMappers.toRecord(article, false)
        ArticleRepository.merge(repository, existing, refreshed)
    }
    // The new value is the inverse of the merged entity's pinned state, so a call on a pinned
    // article unpins it.
    repository.articleDao.setPinned(
        entity.accountId,
        entity.id,
        !entity.pinned,
    )
}

internal suspend fun syncArticleMode1(repository: ArticleRepository, article: ArticleDto) {
    val existing = repository.resolveArticle(article.id, article.pmid, article.doi)
    val entity = if (existing == null) {
        val imported = ArticleMappers.toRecord(article, false)
        repository.prepareNew(imported).also { repository.articleDao.insert(it) }
    } else {
        val refreshed = ArticleMappers.toRecord(article, false)
        ArticleRepository.merge(repository, existing, refreshed)
    }
    // Starring stamps the current Date and unstarring passes null; both follow from the same
    // pre-toggle starred value.
    val target = !entity.starred
    performDatabaseCall(
        repository.articleDao.database,
        false,
        true,
        StarredUpdate(
            target,
            repository.articleDao,
            if (!entity.starred) Date() else null,
            entity.id,
            entity.accountId,
        ),
    )
}

internal suspend fun syncArticleFlagged(repository: ArticleRepository, article: ArticleDto) {
    val existing = repository.resolveArticle(article.id, article.pmid, article.doi)
    val entity = if (existing == null) {
        val imported = ArticleMappers.toRecord(article, true)
        repository.articleDao.insert(repository.prepareNew(imported))
        // A first-seen article is inserted already flagged, and the toggle below is skipped.
        return
    } else {
        val refreshed = ArticleMappers.toRecord(article, !existing.flagged)
        ArticleRepository.merge(repository, existing, refreshed)
    }
    repository.articleDao.setFlagged(
        entity.accountId,
        entity.id,
        !existing.flagged,
    )
}
