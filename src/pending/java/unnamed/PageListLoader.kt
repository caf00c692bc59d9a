package unnamed

import kotlinx.coroutines.flow.update

class PageListLoader internal constructor(private val viewModel: TopicFeedViewModel) {
    suspend fun load() {
        // Loads only under the ALL filter; any other filter leaves the topic articles as they are.
        if (viewModel.uiState.value.filter != FilterType2.ALL) return
        val selectedTopicIds = viewModel.uiState.value.selectedTopicIds
        if (selectedTopicIds.isEmpty()) {
            // An empty selection clears every topic, so deselected topics keep no stale articles.
            viewModel.uiState.update { it.copy(topicArticles = emptyMap()) }
            return
        }
        val topics = viewModel.uiState.value.topicArticles
        // First page of every selected topic; a failed request keeps the topic's previous articles
        val articlesByTopic = selectedTopicIds.associateWith { topicKey ->
            runCatching {
                viewModel.repository.api.fetchPage(topicKey, 1, 8).items
            }.getOrElse { topics[topicKey] ?: emptyList() }
        }
        viewModel.uiState.update { it.copy(topicArticles = articlesByTopic) }
    }
}
