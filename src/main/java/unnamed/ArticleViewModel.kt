package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Written from its callers (ArticleActionCoroutine; DispatchProducer kinds 4 and 6): the article screen's view model:
 * its repository, the screen state (stateHolder), the signed-in session (session), and runAction, which runs an
 * action of the screen in the view model's scope.
 */
class ArticleViewModel(@JvmField val repository: ArticleRepository) : BaseViewModel() {
    @JvmField val stateHolder = ArticleStateHolder()
    @JvmField val session = ArticleSession(repository)

    @Suppress("UNCHECKED_CAST")
    fun runAction(action: Any) {
        ViewModelScopes.viewModelScope(this).launch { (action as suspend (CoroutineScope) -> kotlin.Unit).invoke(this) }
    }
}
