package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Written from its caller (SavePubMedArticle's savePubMedArticle): the PubMed result detail's view model, with the
 * library repository, the API the import goes through, and the detail's state (SearchResultState).
 */
class SaveViewModel : BaseViewModel() {
    internal val repository: ArticleRepository = ApiClientHolder.get().articleRepository()
    internal val pubMedApi: DeepReadRepository = ApiClientHolder.get().deepReadRepository
    @JvmField val uiState = MutableStateFlow(SearchResultState())
}
