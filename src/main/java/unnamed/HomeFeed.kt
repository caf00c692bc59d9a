// Written from their caller (LivingReferenceContent, a padded home body: a category's feed, a topic's articles, the
// articles tab or the home list with its refresh): the states, view model and callbacks it reads, each small.
package unnamed

import android.content.Context
import kotlin.Unit
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import net.lorlavan.knee.data.api.ArticleDto
import net.lorlavan.knee.data.livingreference.LivingReferenceRepository

/** One category's feed (feedKey: the category; null when no feed is open), page by page. */
data class FeedUiState(
    @JvmField val feedKey: String? = null, @JvmField val articles: List<ArticleDto> = emptyList(), @JvmField val page: Int = 0,
    @JvmField val hasMore: Boolean = false, @JvmField val loading: Boolean = false, @JvmField val error: String? = null,
)

/** The open feed's articles from the server (ApiService.fetchArticles by category): refresh reloads, loadMore adds a page. */
class FeedViewModel : BaseViewModel() {
    @JvmField val state = StateCell(FeedUiState())

    fun open(key: String?) {
        state.value = FeedUiState(feedKey = key)
        if (key != null) refresh()
    }

    fun refresh() = load(1)

    fun loadMore() {
        val s = state.value
        if (s.hasMore && !s.loading) load(s.page + 1)
    }

    private fun load(page: Int) {
        val key = state.value.feedKey ?: return
        state.update { it.copy(loading = true, error = null) }
        ViewModelScopes.viewModelScope(this).launch {
            runCatching { ApiClientHolder.get().getApi().fetchArticles(page, key) }
                .onSuccess { p ->
                    state.update {
                        if (it.feedKey != key) it else it.copy(articles = if (page == 1) p.items else it.articles + p.items, page = page,
                            hasMore = page * p.perPage < p.total, loading = false)
                    }
                }
                .onFailure { e -> state.update { if (it.feedKey != key) it else it.copy(loading = false, error = ErrorMessages.messageFor("加载失败", e)) } }
        }
    }
}

/** What the home body shows: today's articles, the search's results while searching, and the saved articles' ids. */
data class HomeUiState(
    @JvmField val articles: List<ArticleDto> = emptyList(), @JvmField val loading: Boolean = false,
    @JvmField val searchResults: List<ArticleDto> = emptyList(), @JvmField val searchLoading: Boolean = false,
    @JvmField val savedIds: Set<Int> = emptySet(),
)

/** An article's action on the home view model, by kind: HomeViewModel.openArticle with ArticleActionCoroutine of that kind. */
class HomeViewModelCallback(private val viewModel: HomeViewModel, private val kind: Int) : kotlin.jvm.functions.Function1<Any?, Any?> {
    override fun invoke(article: Any?): Any? {
        viewModel.openArticle(ArticleActionCoroutine(viewModel, article as ArticleDto, null, kind))
        return Unit
    }
}

/** A topic the home body can show alone: its title and its articles. */
data class Topic(@JvmField val slug: String, @JvmField val title: String, @JvmField val articles: List<ArticleDto>)

/** The home body's tabs. */
enum class HomeTab { HOME, ARTICLES }

/** Passed through the home body to its list, which reads nothing of them. */
interface BookmarkDocument
interface PanelController
interface PanelCallbacks
interface BookmarkEntry

/** A pull-to-refresh box: its content, with a spinner over the top while refreshing. */
object RefreshContainer {
    @JvmStatic
    fun RefreshBox(refreshing: Boolean, onRefresh: Function0<*>, modifier: Any?, state: Any?, indicator: Any?, alignment: Any?,
                   content: Any?, composer: Composer, changed: Int) {
        NodeLayout.emit(composer, modifier, BoxPolicy(null, false), Runnable {
            @Suppress("UNCHECKED_CAST")
            (content as kotlin.jvm.functions.Function3<Any?, Any?, Any?, Any?>).invoke(null, composer, 0)
            if (refreshing) ProgressIndicators.circular(null, composer, 0, 1)
        })
    }
}

/** Rows of articles (a tap opens one; its button hands it to onAdd), the saved ones marked. */
internal fun articleRows(list: LazyListScope, articles: List<*>, savedIds: Set<*>, onOpen: Function1<Any?, Any?>,
                         onAdd: Function1<Any?, Any?>) {
    list.items(articles.size, null, null, { _: Any?, index: Any?, c: Any?, _: Any? ->
        val article = articles[(index as Number).toInt()] as ArticleDto
        ErrorDialogs.articleRow(article, article.id in savedIds, ah2 { onOpen.invoke(article) }, ah2 { onAdd.invoke(article) },
            false, false, false, null, null, null, null, c as ComposerHandle, 0, 0)
        Unit
    })
}

/**
 * The home list: the search's results while searching, else the articles (a tap opens one, its button is the article
 * event: saved), then the references (a tap shows one).
 */
class HomeFeedList(
    referenceSelection: ReferenceSelection?, private val onOpen: Function1<Any?, Any?>, private val searching: MutableState<*>,
    onItemAction: Function2<*, *, *>?, onRefresh: Function0<*>?, bookmarkDocument: BookmarkDocument?, panelController: PanelController?,
    panelCallbacks: PanelCallbacks?, feedViewModel: FeedViewModel?, context: Context?, enabled: Boolean,
    repository: LivingReferenceRepository?, dialogState: MutableState<*>?, private val onShowReference: Function1<Any?, Any?>,
    bookmarkEntry: BookmarkEntry?, container: AppContainer2?, referenceState: MutableState<*>?, private val references: List<*>,
    private val articles: List<*>, private val onArticleEvent: Function1<Any?, Any?>, homeViewModel: HomeViewModel?,
    private val homeState: MutableState<*>, snackbarHost: ThemeColors?, onDismiss: Function0<*>?, pending: BookmarkDocument?,
    panelState: MutableState<*>?, sheetState: MutableState<*>?, overlayState: MutableState<*>?,
) : kotlin.jvm.functions.Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val home = homeState.value as HomeUiState
        val shown = if (searching.value == true) home.searchResults else articles
        ScrollingLists.lazyColumn(eu6.c, null, null, null, null, null, true, null, { s: Any? ->
            val list = s as LazyListScope
            articleRows(list, shown, home.savedIds, onOpen, onArticleEvent)
            list.items(references.size, null, null, { _: Any?, index: Any?, c: Any?, _: Any? ->
                val reference = references[(index as Number).toInt()]
                SearchUiKt.showLabeledCard("", reference.toString(), "", ah2 { onShowReference.invoke(reference) }, c as bj2, 0)
                Unit
            })
            Unit
        }, composer as ComposerHandle, 0, 0)
        return Unit
    }
}
