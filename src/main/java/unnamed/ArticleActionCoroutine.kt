/*
 * Runs one article action against the repository of its ArticleViewModel as a suspend block. The
 * kind picks the action: refresh, detail save, mark read or mark favorite, and any other value
 * archives.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import net.lorlavan.knee.data.api.ArticleDto

class ArticleActionCoroutine(private val kind:Int,
                             private val viewModel: ArticleViewModel,
                             private val article: ArticleDto)
    : Function2<Any?, Continuation<Any?>, Any?>
{
    /** As the feed's handlers build it (viewModel, article, completion, kind): a block HomeViewModel.openArticle runs. */
    constructor(owner: Any?, article: ArticleDto, completion: Continuation<*>?, kind: Int) :
        this(kind, ArticleViewModel(ApiClientHolder.get().articleRepository()), article)

    /**
     * The first argument is ignored. run starts on the caller's completion without interception
     * and returns either its result or the suspension marker.
     */
    override fun invoke(sessionId: Any?, completion: Continuation<Any?>): Any? = ::run.startCoroutineUninterceptedOrReturn(completion)

    suspend fun run() {
        val repository = viewModel.repository
        when(kind) {
            // Every kind except 1 runs its update through syncArticle, keyed by the article id.
            0->    repository.syncArticle(article.id) { repository.refreshArticle(article) }
            1->    repository.saveDetail(article)
            2->    repository.syncArticle(article.id) { repository.markRead(article) }
            3->    repository.syncArticle(article.id) { repository.markFavorite(article) }
            else->    repository.syncArticle(article.id) { repository.markArchived(article) }
        }
    }
}
