// Written from its caller (ComposeLambdaContent kind 12, the article page's three action buttons, drawn by
// ActionIconLambda 1-3): kind 1 toggles the shown article's read state, 2 its flag (important), 3 its place in the
// reading queue; the row is written on the IO dispatcher in the view model's scope and shown at once.
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ItemAction(private val viewModel: ViewModelRef, private val kind: Int) : () -> kotlin.Unit {
    override fun invoke(): kotlin.Unit {
        val article = (viewModel.vaultState.flow.value as VaultStatusStore).article ?: return
        val now = System.currentTimeMillis()
        val updated = when (kind) {
            1 -> article.copy(isRead = !article.isRead, readAt = if (article.isRead) null else java.util.Date(now), libraryUpdatedAt = now)
            2 -> article.copy(isImportant = !article.isImportant, libraryUpdatedAt = now)
            3 -> article.copy(isInReadingQueue = !article.isInReadingQueue, libraryUpdatedAt = now)
            else -> throw IllegalArgumentException("ItemAction kind $kind")
        }
        viewModel.vaultState.flow.value = VaultStatusStore(updated)
        ViewModelScopes.viewModelScope(viewModel).launch {
            withContext(Dispatchers.IO) { viewModel.repository.articleDao.upsert(updated) }
        }
    }
}
