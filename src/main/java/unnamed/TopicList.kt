package unnamed

import net.lorlavan.knee.data.api.ArticleDto
import net.lorlavan.knee.data.api.TopicDefinition

/**
 * Written from its callers (ArticleListUiState.selectedTopicList, HomeViewModel.openSuggestedTopic,
 * BookCoverLoader's topic paging): the chosen topic and the pages of its articles loaded so far.
 * HomeViewModel.selectTopic passes eight values in this order (total is null until a page arrives).
 */
data class TopicList(
    @JvmField val definition: TopicDefinition,
    @JvmField val articles: List<ArticleDto> = emptyList(),
    @JvmField val page: Int = 0,
    @JvmField val total: Int? = null,
    @JvmField val hasMore: Boolean = false,
    @JvmField val isLoading: Boolean = false,
    @JvmField val isLoadingMore: Boolean = false,
    @JvmField val error: String? = null,
)
