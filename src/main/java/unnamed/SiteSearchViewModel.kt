package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Written from its callers (SearchUiKt.showSearchScreen, the route pubmed/{pmid}; SavePubMedArticle's
 * savePubMedArticle): one PubMed result's detail screen: its state (SearchResultState: the load, the article, the
 * save's outcome), loaded by PMID from the server, and the library repository and API the save goes through. Its
 * top bar's two buttons (VisibilityToggler over Panel) save the article: setVisible(false) to the library,
 * setVisible(true) for later.
 */
class SiteSearchViewModel : BaseViewModel(), Panel {
    internal val repository: ArticleRepository = ApiClientHolder.get().articleRepository()
    internal val pubMedApi: DeepReadRepository = ApiClientHolder.get().deepReadRepository
    @JvmField val uiState = MutableStateFlow(SearchResultState())
    /** The state as the screen collects it. */
    @JvmField val stateHolder: StateFlow<SearchResultState> = uiState

    /**
     * The library's saved and queued papers, kept in the state's key sets (ArticleKeys' PMID and DOI keys) while the
     * screen collects it, so the save buttons show the live library.
     */
    @JvmField val effectsHolder: StateFlow<Any?> = repository.observeSavedArticles().onEach { rows ->
        val saved = (rows as List<*>).map { it as ArticleEntity }
        val queued = saved.filter { it.isInReadingQueue }
        uiState.update {
            it.copy(savedPmids = saved.mapNotNull { a -> ArticleKeys.pmidOf(a.pmid) }.toSet(),
                savedDois = saved.mapNotNull { a -> ArticleKeys.doiOf(a.doi) }.toSet(),
                queuedPmids = queued.mapNotNull { a -> ArticleKeys.pmidOf(a.pmid) }.toSet(),
                queuedDois = queued.mapNotNull { a -> ArticleKeys.doiOf(a.doi) }.toSet())
        }
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), null)

    /** Loads the article of this PMID; a failure is the detail's error. */
    fun load(pmid: String) {
        uiState.update { it.copy(loading = true, error = null) }
        viewModelScope.launch {
            runCatching { pubMedApi.service.fetchArticle(pmid) }
                .onSuccess { article -> uiState.update { it.copy(loading = false, article = article) } }
                .onFailure { e -> uiState.update { it.copy(loading = false, error = ErrorMessages.messageFor("Failed to load", e)) } }
        }
    }

    override fun setVisible(visible: Boolean) = save(visible)

    /** Saves the shown article (for later or not) through savePubMedArticle; one save at a time. */
    fun save(forLater: Boolean) {
        val s = uiState.value
        val article = s.article ?: return
        if (s.isSaving) return
        val key = repository.currentToken()
        uiState.update { it.copy(isSaving = true, message = null) }
        viewModelScope.launch { savePubMedArticle(this@SiteSearchViewModel, key, article, forLater) }
    }
}
