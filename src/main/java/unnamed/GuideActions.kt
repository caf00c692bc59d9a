package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

// Written from their callers (ReaderContentLambda variant 1's buttons: m52, sg1, wq0 kinds 12 and 13): what the
// saved article's page does to the article and its notes, in the page's view model scope.
object GuideActions {
    /**
     * Applies change to the article as knee.db holds it (a chip drawn before the last change still changes the newest
     * row), through the account sync (ArticleRepository.syncArticle), which then syncs the library.
     */
    private fun update(viewModel: ViewModelRef, article: ArticleEntity, message: String?, change: (ArticleEntity) -> ArticleEntity) {
        val repository = viewModel.repository
        ViewModelScopes.viewModelScope(viewModel).launch {
            withContext(Dispatchers.IO) {
                repository.syncArticle(article.articleId) {
                    val stored = repository.articleDao.findByIdAndOwner(article.articleId, article.ownerKey) ?: article
                    repository.articleDao.upsert(change(stored).copy(libraryUpdatedAt = System.currentTimeMillis()))
                }
            }
            if (message != null) viewModel.showMessage(message)
        }
    }

    /** Takes the local PDF off the article (the file stays where it is). */
    @JvmStatic
    fun removePdf(viewModel: ViewModelRef) {
        val article = (viewModel.uiState.value as r52).a ?: return
        update(viewModel, article, Localizer.localized("已移除本地 PDF", "Local PDF removed")) { it.copy(pdfLocalPath = null) }
    }

    /** Read later (0), important (1) or read (2) switched for the article. */
    @JvmStatic
    fun toggle(viewModel: ViewModelRef, article: ArticleEntity, flag: Int) = update(viewModel, article, null) {
        when (flag) {
            0 -> it.copy(isInReadingQueue = !it.isInReadingQueue)
            1 -> it.copy(isImportant = !it.isImportant)
            else -> it.copy(isRead = !it.isRead, readAt = if (it.isRead) null else java.util.Date())
        }
    }

    /** The user's tag taken off the article. */
    @JvmStatic
    fun removeTag(viewModel: ViewModelRef, tag: Any?) {
        val article = (viewModel.uiState.value as r52).a ?: return
        update(viewModel, article, null) { stored -> stored.copy(userTagsJson = ArticleRepository.jsonList(vt3.a(stored.u).map { it.toString() }.filter { it != tag })) }
    }

    /** Deletes the note (ArticleNoteAction kind 6). */
    @JvmStatic
    fun deleteNote(viewModel: ViewModelRef, note: ArticleNote) {
        ViewModelScopes.viewModelScope(viewModel).launch { ArticleNoteAction(ArticleViewModel(viewModel.repository), note, null, 6).invoke(this) }
    }
}
