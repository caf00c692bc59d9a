package unnamed

import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Written from its caller (LivingReferenceItemContent kind 5, the saved-papers list): the four menu actions of one
 * saved article, by kind in the order ComposeUiHelpers.ArticleListItem takes them: 0 marks it read or unread, 1 flags
 * or unflags it (important), 2 puts it in or takes it out of read later, 3 removes it from the library (with a removal
 * mark for the sync when the row is an account's). Each runs through ArticleListViewModel.loadArticles, so it is
 * dropped when the signed-in owner changed meanwhile.
 */
class PageAction(private val viewModel: ArticleListViewModel, private val item: SavedArticleItem, private val kind: Int) : Supplier {
    override fun invoke(): Any? {
        val block: suspend () -> kotlin.Unit = { withContext(Dispatchers.IO) { apply(item.a) } }
        @Suppress("UNCHECKED_CAST")
        viewModel.loadArticles(SuspendStep { block.startCoroutineUninterceptedOrReturn(it as Continuation<kotlin.Unit>) })
        return kotlin.Unit
    }

    private suspend fun apply(article: ArticleEntity) {
        val repository = viewModel.repository
        // A flag goes through the account sync (ArticleRepository.syncArticle), which then syncs the library.
        when (kind) {
            0 -> repository.syncArticle(article.articleId) { ArticleRefreshJob(repository, article.articleId, article.ownerKey, !article.isRead, 0)() }
            1 -> repository.syncArticle(article.articleId) { ArticleRefreshJob(repository, article.articleId, article.ownerKey, !article.isImportant, 2)() }
            2 -> repository.syncArticle(article.articleId) { ArticleRefreshJob(repository, article.articleId, article.ownerKey, !article.isInReadingQueue, 1)() }
            else -> {
                repository.articleDao.delete(article.articleId, article.ownerKey)
                if (!OwnerKeys.isDeviceSource(article.ownerKey)) {
                    performDatabaseCall(repository.articleDao.db, false, true,
                        DeletedFavoriteInsert(DeletedFavorite(article.articleId, System.currentTimeMillis(), article.ownerKey)))
                    // The account's removal is pushed by the next sync, which the sync's own signal starts now.
                    repository.syncRepository?.refreshTrigger?.trySend(kotlin.Unit)
                }
            }
        }
    }
}
