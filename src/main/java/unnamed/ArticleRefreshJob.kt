/*
 * Finds an article by id and owner key, then runs one of three database refresh operations. Mode
 * selects the operation, and the force flag is passed through.
 */
package unnamed

import java.util.Date

internal class ArticleRefreshJob(
    private val repository: ArticleRepository,
    private val id: Int,
    private val key: String,
    private val force: Boolean,
    private val mode: Int
) {
    suspend operator fun invoke() {
        // If no article matches both the id and the key, nothing is refreshed.
        val article: ArticleEntity = repository.articleDao.findByIdAndOwner(id, key) ?: return
        val database = repository.database
        val accountKey: String = article.ownerKey
        when (mode) {
            // In mode 0, success equals force, and a timestamp is passed only when forced;
            // otherwise now is null.
            0 -> database.recordRefreshAttempt(
                id = id,
                accountKey = accountKey,
                success = force,
                now = if (force) {
                    Date()
                } else {
                    null
                }
            )
            1 -> database.refresh(id = id, accountKey = accountKey, interactive = force)
            else -> database.refreshTopics(id = id, accountKey = accountKey, interactive = force)
        }
    }
}
