// Stand-ins written from their callers (ArticleDetailFlow, ArticlePageLoadJob, CounterUpdateCoroutine,
// SearchQueryUpdater): only the members they call.
@file:Suppress("UNCHECKED_CAST")

package unnamed

import androidx.compose.runtime.MutableState
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import net.lorlavan.knee.data.api.ArticleDetailDto
import net.lorlavan.knee.data.livingreference.BookSearchItem
import net.lorlavan.knee.data.livingreference.LivingReferenceRepository

/** Every owner's saved articles, again after each change (ArticleDetailFlow's name). */
fun ArticleDao.observeAll(): Flow<List<ArticleEntity>> = observeArticles()

/** The signed-in session the saved rows and notes are picked by (ArticleDetailFlow's name). */
val ArticleRepository.settings: Flow<*> get() = sessionState

/** ArticleDetailFlow's names for the detail's text and its full-text link. */
val ArticleDetailDto.content: String? get() = `abstract`
val ArticleDetailDto.resourceUrl: String? get() = fullTextUrl

/**
 * (all saved rows, session) -> the session owner's saved row of article id, with the abstract and
 * full-text link of the detail already loaded where the row has none; null when it isn't saved.
 */
class ArticleDetailCombiner(
    private val repository: ArticleRepository,
    private val id: Int,
    private val content: String?,
    private val resourceUrl: String?,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (Any?, Any?) -> Any? {
    override suspend fun invoke(rows: Any?, session: Any?): Any? {
        val row = repository.toArticleExtras(emptyList(), (rows as List<ArticleEntity>).filter { it.articleId == id }, session).article
            ?: return null
        return row.copy(abstractText = row.abstractText ?: content, fullTextUrl = row.fullTextUrl ?: resourceUrl)
    }
}

/** An article's saved row, the session it was read under and the session owner's notes on it. */
class ArticleNotesState(@JvmField val article: ArticleEntity?, @JvmField val session: Any?, @JvmField val notes: List<ArticleNote>)

/** The notes of article articleId, newest first (every owner's; the combiner picks the owner's). */
class NoteQuery(private val articleId: Int, @Suppress("UNUSED_PARAMETER") kind: Int, @Suppress("UNUSED_PARAMETER") dao: DatabaseHolder) :
    (DatabaseConnection) -> List<ArticleNote> {
    override fun invoke(connection: DatabaseConnection): List<ArticleNote> =
        (QueryObserver(11).invoke(connection) as List<ArticleNote>).filter { it.articleId == articleId }
}

/** (saved row, notes, session) -> ArticleNotesState with the session owner's notes. */
class ArticleNotesCombiner(@Suppress("UNUSED_PARAMETER") arity: Int, @Suppress("UNUSED_PARAMETER") completion: Any?) :
    suspend (Any?, Any?, Any?) -> Any? {
    override suspend fun invoke(article: Any?, notes: Any?, session: Any?): Any? {
        val owner = OwnerKeys.normalizeSource(ArticleRepository.parseUserId(session))
        return ArticleNotesState(article as ArticleEntity?, session, (notes as List<ArticleNote>).filter { it.ownerKey == owner })
    }
}

/** ArticlePageLoadJob's names: the feed's API, and the filter's value the feed is asked for. */
val HomeViewModel.api: ApiService get() = apiService
val ArticleFilter.lang: String? get() = key

/** ArticleListUiState.copy as ArticlePageLoadJob calls it: nextPageLoading is loadingMore. */
fun ArticleListUiState.copy(
    items: List<*> = this.items,
    page: Int = this.page,
    hasMore: Boolean = this.hasMore,
    nextPageLoading: Boolean,
) = copy(items = items, page = page, hasMore = hasMore, loadingMore = nextPageLoading)

/** Compose's MutatePriority under CounterUpdateCoroutine's name. */
typealias ScrollPriority = MutatePriority

/**
 * CounterUpdateCoroutine's counter (Compose's pager state as it steps it): the current index,
 * moved to an index of the pages (else IllegalArgumentException), and scroll, which runs a block
 * after stopping the scroll that runs.
 */
class PagerCounter(private val pageCount: () -> Int) {
    @JvmField val index = ze5(0)
    private var running: Job? = null

    fun currentIndex(): Int = index.intValue

    suspend fun moveTo(page: Int) {
        require(page in 0 until pageCount()) { "page $page out of 0 until ${pageCount()}" }
        scroll(MutatePriority.Default, ScrollAction(2, 2, null))
        index.intValue = page
    }

    suspend fun scroll(@Suppress("UNUSED_PARAMETER") priority: MutatePriority, block: suspend (PagerCounter) -> kotlin.Unit) = coroutineScope {
        running?.cancel()
        val job = launch { block(this@PagerCounter) }
        running = job
        job.join()
    }
}

/** The scroll block of CounterUpdateCoroutine (kind 2): an empty one, which only stops a running scroll (Compose's stopScroll). */
class ScrollAction(private val kind: Int, @Suppress("UNUSED_PARAMETER") arity: Int, @Suppress("UNUSED_PARAMETER") completion: Any?) :
    suspend (PagerCounter) -> kotlin.Unit {
    override suspend fun invoke(counter: PagerCounter): kotlin.Unit {
        require(kind == 2) { "ScrollAction kind $kind" }
    }
}

/** A hit of a book search (SearchQueryUpdater's name). */
typealias BookSearchResultDto = BookSearchItem

/**
 * One page of the search of book slug: loading is set while it runs; the hits replace the list (or
 * follow it when append), page gets the page number and pages the number of pages. A failed first
 * page empties the list; a failed next page keeps it.
 */
suspend fun performSearch(
    results: MutableState<List<BookSearchResultDto>>,
    page: ReaderScrollHandle,
    pages: ReaderScrollHandle,
    loading: MutableState<Boolean>,
    repository: LivingReferenceRepository,
    slug: String,
    query: String,
    pageNumber: Int,
    append: Boolean,
) {
    loading.value = true
    try {
        val result = repository.searchBook(slug, query, pageNumber)
        results.value = if (append) results.value + result.items else result.items
        page.intValue = result.page
        pages.intValue = maxOf(1, (result.total + result.perPage - 1) / maxOf(1, result.perPage))
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        if (!append) results.value = emptyList()
    } finally {
        loading.value = false
    }
}

/** performSearch for the query held in queryState, dropped when the field no longer holds it. */
suspend fun runBookSearch(
    queryState: MutableState<String>,
    page: ReaderScrollHandle,
    pages: ReaderScrollHandle,
    results: MutableState<List<BookSearchResultDto>>,
    loading: MutableState<Boolean>,
    repository: LivingReferenceRepository,
    slug: String,
    query: String,
    pageNumber: Int,
    append: Boolean,
) {
    if (queryState.value.trim() != query.trim()) return
    performSearch(results, page, pages, loading, repository, slug, query, pageNumber, append)
}

/** What ContentLoader searches: the chapter titles it holds (CHAPTER) or the book's full text. */
enum class ActionDispatcherType { CHAPTER, FULL_TEXT }

/** ContentLoader's chapter list: the book's entries that a chapter search looks through. */
class ChapterListState(@JvmField val entries: MutableState<List<net.lorlavan.knee.data.livingreference.LivingReferenceEntry>>)

/** The chapters whose title or short title holds query (case ignored); status is true while it runs. */
suspend fun fetchChapterContent(data: MutableState<Any?>, status: MutableState<Any?>, chapters: ChapterListState, query: String) {
    status.value = true
    try {
        val text = query.trim()
        data.value = if (text.isEmpty()) emptyList() else chapters.entries.value.filter {
            it.title.contains(text, ignoreCase = true) || it.shortTitle?.contains(text, ignoreCase = true) == true
        }
    } finally {
        status.value = false
    }
}

/**
 * One page of the full-text search of book slug (performSearch), with its failure's message kept
 * in message (null after a success).
 */
suspend fun fetchEntryContent(
    data: MutableState<Any?>,
    page: IntCounter,
    pages: IntCounter,
    status: MutableState<Any?>,
    message: MutableState<Any?>,
    repository: LivingReferenceRepository,
    slug: String,
    query: String,
    pageNumber: Int,
    append: Boolean,
) {
    status.value = true
    try {
        val result = repository.searchBook(slug, query, pageNumber)
        data.value = if (append) (data.value as List<*>? ?: emptyList<Any?>()) + result.items else result.items
        page.intValue = result.page
        pages.intValue = maxOf(1, (result.total + result.perPage - 1) / maxOf(1, result.perPage))
        message.value = null
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        message.value = e.message ?: if (LocaleSettings.prefersEnglish()) "Search failed" else "搜索失败"
    } finally {
        status.value = false
    }
}

/** PagedLoadCoroutine's pulse target: the Animatable (DefaultOptions2). */
typealias AnimatedFloat = DefaultOptions2

/** PagedLoadCoroutine's names on the deep-read list loader (Reader). */
typealias DeepReadListState = DeepReadState
typealias DeepReadPage = net.lorlavan.knee.data.api.Paginated<net.lorlavan.knee.data.api.DeepReadDetailDto>
val Reader.uiState: kotlinx.coroutines.flow.MutableStateFlow<DeepReadState> get() = state
val Reader.generation: Int get() = requestVersion
suspend fun Reader.fetchPage(page: Int): DeepReadPage = loadPage(page)

/** DeepReadState.copy as PagedLoadCoroutine calls it: loadingMore is isLoadingMore. */
fun DeepReadState.copy(
    items: List<net.lorlavan.knee.data.api.DeepReadDetailDto> = this.items,
    page: Int = this.page,
    hasMore: Boolean = this.hasMore,
    loadingMore: Boolean,
    error: String? = this.error,
) = DeepReadState(items, page, hasMore, loadingMore, error)

/** PagedLoadCoroutine's favourite toggle: its handler is told the index of the item to toggle. */
class FavoriteToggle(@JvmField val handler: IndexHandler)

fun interface IndexHandler {
    suspend fun handle(index: Int)
}

/** Waits until the anchors are laid out (set). */
suspend fun DraggableAnchorsState.awaitLayout() {
    androidx.compose.runtime.snapshotFlow { positions.value }.first { it != null }
}

/** The anchor value at index, anchors in the order of their positions. */
fun DraggableAnchorsState.anchorAt(index: Int): Any? = anchorSet().positions.entries.sortedBy { it.value }[index].key

/**
 * Moves to anchor target when its change is confirmed: the offset jumps to the anchor's position
 * and velocity is kept as the last one (settled says whether the value is also the settled one).
 */
fun DraggableAnchorsState.moveTo(target: Any?, velocity: Float, settled: Boolean) {
    if (confirmValueChange.invoke(target) != true) return
    this.velocity.set(velocity)
    offset.set(anchorSet().distanceTo(target))
    this.target.value = target
    if (settled) state.value = target
}
