package unnamed

import net.lorlavan.knee.data.api.PubMedSearchArticle

/**
 * Written from its callers (the PubMed result detail: ComposeLambda and ComposeLambdaContent read its load,
 * ArticleActionLambda its saved and queued keys, SavePubMedArticle copies it while saving): one PubMed result's
 * detail state. loading and error are the detail's load; message, isSaving and requiresLogin the save's outcome; the
 * key sets hold ArticleKeys.pmidOf/doiOf keys of the papers saved and queued for later.
 */
data class SearchResultState(
    @JvmField val loading: Boolean = false,
    @JvmField val error: String? = null,
    @JvmField val article: PubMedSearchArticle? = null,
    @JvmField val isSaving: Boolean = false,
    @JvmField val message: String? = null,
    @JvmField val requiresLogin: Boolean = false,
    @JvmField val savedPmids: Set<String> = emptySet(),
    @JvmField val savedDois: Set<String> = emptySet(),
    @JvmField val queuedPmids: Set<String> = emptySet(),
    @JvmField val queuedDois: Set<String> = emptySet(),
)
