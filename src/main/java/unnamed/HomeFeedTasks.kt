// Written from their callers (HomeViewModel, ArticleActionHandler): the Today feed's suspend blocks, launched as
// decompiled suspend lambdas (owner, ..., completion) through BlockingRunner.launch, and the named-argument copy of
// ArticleListUiState that the feed's Kotlin loaders (PageListLoader, LoadCoroutine) call.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.serialization.builtins.ListSerializer
import net.lorlavan.knee.data.api.Paginated
import net.lorlavan.knee.data.api.TopicDefinition

/** ArticleListUiState.copy with Kotlin's named arguments (the Java copy takes every field and a mask). */
fun ArticleListUiState.copy(
    items: List<*> = this.items, homeItems: List<*> = this.homeItems, homeLoading: Boolean = this.homeLoading,
    homeError: String? = this.homeError, filter: ArticleFilter = this.filter, page: Int = this.page,
    hasMore: Boolean = this.hasMore, loading: Boolean = this.loading, loadingMore: Boolean = this.loadingMore,
    error: String? = this.error, readingQueueIds: Set<*> = this.readingQueueIds, favoritedIds: Set<*> = this.favoritedIds,
    savedPmids: Set<*> = this.savedPmids, savedDois: Set<*> = this.savedDois, queuedPmids: Set<*> = this.queuedPmids,
    importantIds: Set<*> = this.importantIds, readIds: Set<*> = this.readIds,
    selectedInterestCategories: Set<*> = this.selectedInterestCategories,
    hasCompletedInterestSetup: Boolean = this.hasCompletedInterestSetup, availableTopics: List<*> = this.availableTopics,
    selectedTopicIds: Set<*> = this.selectedTopicIds, topicArticles: Map<*, *> = this.topicArticles,
    selectedTopicList: TopicList? = this.selectedTopicList, topicPromptDismissed: Boolean = this.topicPromptDismissed,
    lastVisitAtMillis: Long? = this.lastVisitAtMillis,
) = ArticleListUiState(items, homeItems, homeLoading, homeError, filter, page, hasMore, loading, loadingMore, error,
    readingQueueIds, favoritedIds, savedPmids, savedDois, queuedPmids, importantIds, readIds, selectedInterestCategories,
    hasCompletedInterestSetup, availableTopics, selectedTopicIds, topicArticles, selectedTopicList, topicPromptDismissed,
    lastVisitAtMillis)

/** HomeViewModel.uiState as the typed flow it holds (the Java field is raw). */
@Suppress("UNCHECKED_CAST")
val HomeViewModel.feedState: MutableStateFlow<ArticleListUiState> get() = uiState as MutableStateFlow<ArticleListUiState>

/** Whether more pages follow this one (the rule HomeViewModel.loadPage applies to a cached page). */
internal fun Paginated<*>.hasMorePages() = items.size >= perPage && page * perPage < total

/**
 * HomeViewModel.refreshFeed's load: the first page of the feed for the filter key (null: the home list, every
 * category), kept in ArticleCache, shown only while refreshId is still the latest refresh. A failure keeps the list
 * and shows the error.
 */
class FeedRefreshCoroutine(
    private val vm: HomeViewModel, private val key: String?, private val generation: Int, private val refreshId: Int,
    completion: Continuation<*>?,
) : LaunchedBlock() {
    override suspend fun run() {
        val result = try {
            Result.success(vm.apiService.fetchCategory(1, key))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Result.failure(e)
        }
        if (refreshId != vm.loadCounter) return
        result.onSuccess { page ->
            ArticleCache.saveArticles(vm.articleCache, key, page)
            // The fresh home page reaches the widgets as loadPage hands them the cached one.
            if (key == null) BlockingRunner.launch(ViewModelScopes.viewModelScope(vm), null, null, BookCoverLoader(page, null, 0), 3)
            vm.feedState.update {
                it.copy(items = page.items, homeItems = if (key == null) page.items else it.homeItems,
                    homeLoading = if (key == null) false else it.homeLoading, homeError = if (key == null) null else it.homeError,
                    page = page.page, hasMore = page.hasMorePages(), loading = false, error = null)
            }
        }.onFailure { e ->
            val message = ErrorMessages.messageFor("Network error", e)
            vm.feedState.update {
                it.copy(homeLoading = if (key == null) false else it.homeLoading,
                    homeError = if (key == null) message else it.homeError, loading = false, error = message)
            }
        }
    }
}

/**
 * HomeLaunchBlock kind 2 (started once by HomeViewModel): the signed-in owner's library, again on every change, as the
 * feed's marks: read later, saved, important and read by article id, and the saved and queued PMIDs and DOIs.
 */
class HomeLaunchBlock(private val vm: HomeViewModel, completion: Continuation<*>?, private val kind: Int) : LaunchedBlock() {
    override suspend fun run() {
        require(kind == 2) { "HomeLaunchBlock kind $kind" }
        ApiClientHolder.get().articleRepository().observeSavedArticles().collect { rows ->
            val saved = (rows as List<*>).map { it as ArticleEntity }
            val queued = saved.filter { it.isInReadingQueue }
            vm.feedState.update {
                it.copy(readingQueueIds = queued.map { a -> a.articleId }.toSet(), favoritedIds = saved.map { a -> a.articleId }.toSet(),
                    savedPmids = saved.map { a -> a.pmid }.toSet(), savedDois = saved.mapNotNull { a -> a.doi }.toSet(),
                    queuedPmids = queued.map { a -> a.pmid }.toSet(), importantIds = saved.filter { a -> a.isImportant }.map { a -> a.articleId }.toSet(),
                    readIds = saved.filter { a -> a.isRead }.map { a -> a.articleId }.toSet())
            }
        }
    }
}

/**
 * HomeViewModel's topics step (SuspendTask kind 11 at its callers; at the start and after a language change): the
 * server's topic catalog replaces the cached one (topic.cache), the selection is read again against it, then the
 * selected topics' first articles load (PageListLoader). Without the server the cached catalog stays.
 */
class HomeTopicsTask(private val vm: HomeViewModel, completion: Continuation<*>?) : LaunchedBlock() {
    override suspend fun run() {
        val store = vm.topicStore
        val topics = try {
            vm.apiService.fetchTopics().items
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            emptyList()
        }
        if (topics.isNotEmpty()) {
            store.prefs.edit().putString("topic.cache", store.json.encodeToString(ListSerializer(TopicDefinition.serializer()), topics)).apply()
        }
        val catalog = store.loadCachedTopics()
        val selected = store.loadSelectedTopics()
        vm.feedState.update { it.copy(availableTopics = catalog, selectedTopicIds = selected) }
        PageListLoader(vm, null).load()
    }
}

/**
 * HomeViewModel.openArticle's block runner (Action kind 9 at its caller): runs an article action (ArticleActionCoroutine)
 * with the session id taken when it was asked for; a failure shows as the list's error.
 */
class SessionActionTask(
    private val sessionId: String?, private val vm: HomeViewModel, private val block: Function2<Any?, Continuation<Any?>, Any?>,
    completion: Continuation<*>?,
) : LaunchedBlock() {
    override suspend fun run() {
        try {
            suspendCoroutineUninterceptedOrReturn<Any?> { cont -> block.invoke(sessionId, cont) }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            vm.feedState.update { it.copy(error = ErrorMessages.messageFor("Operation failed", e)) }
        }
    }
}

/**
 * HomeViewModel.selectTopic's load (Action kind 10 at its caller): the first page of the topic's articles into the
 * selected topic list, dropped when another topic was chosen meanwhile.
 */
class TopicArticlesTask(private val vm: HomeViewModel, private val topicId: String, completion: Continuation<*>?) : LaunchedBlock() {
    override suspend fun run() {
        val result = try {
            Result.success(vm.apiService.fetchPage(topicId, 1, 20))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Result.failure(e)
        }
        vm.feedState.update { state ->
            val current = state.selectedTopicList
            if (current?.definition?.id != topicId) return@update state
            val next = result.fold(
                { page -> current.copy(articles = page.items, page = page.page, total = page.total, hasMore = page.hasMorePages(), isLoading = false, error = null) },
                { e -> current.copy(isLoading = false, error = ErrorMessages.messageFor("Network error", e)) })
            state.copy(selectedTopicList = next)
        }
    }
}
