package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.flow.update

// Launched as a decompiled suspend lambda by HomeViewModel.loadInterests (new PageListLoader(this, null)).
class PageListLoader(private val viewModel: HomeViewModel, completion: Continuation<*>?) : LaunchedBlock() {
    override suspend fun run() = load()

    suspend fun load() {
        // Loads only under the ALL filter; any other filter leaves the topic articles as they are.
        if (viewModel.feedState.value.filter != ArticleFilter.ALL) return
        val selectedTopicIds = viewModel.feedState.value.selectedTopicIds
        if (selectedTopicIds.isEmpty()) {
            // An empty selection clears every topic, so deselected topics keep no stale articles.
            viewModel.feedState.update { it.copy(topicArticles = emptyMap<Any?, Any?>()) }
            return
        }
        val topics = viewModel.feedState.value.topicArticles
        // First page of every selected topic; a failed request keeps the topic's previous articles
        val articlesByTopic = selectedTopicIds.associateWith { topicKey ->
            runCatching {
                viewModel.apiService.fetchPage(topicKey as String, 1, 8).items
            }.getOrElse { e -> if (e is CancellationException) throw e; topics[topicKey] ?: emptyList<Any?>() }
        }
        viewModel.feedState.update { it.copy(topicArticles = articlesByTopic) }
    }
}
