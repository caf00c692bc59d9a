// Written from LoadCoroutine.kt, the only file that names these: its receivers under their real classes (the site
// posts store ArticleSyncStore per section CacheKey, the official downloads Store), the members it reads on them and
// on the DTOs, and the two receivers nothing else names (ArticlePager: one article's detail; Reader/DeepReadState:
// the deep-read list's next page).
package unnamed

import android.content.Context
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import net.lorlavan.knee.data.api.ArticleDetailDto
import net.lorlavan.knee.data.api.DeepReadDetailDto
import net.lorlavan.knee.data.api.Paginated
import net.lorlavan.knee.data.api.SitePostDto
import net.lorlavan.knee.data.api.SitePostPage

typealias SharedState = ArticleSyncStore
typealias SiteSection = CacheKey
internal typealias UiState = Store

object AppLocale {
    @JvmStatic fun isEnglish() = LocaleSettings.prefersEnglish()
}

// Kind 8: a section's site posts, kept only for the latest request of that section.
@Suppress("UNCHECKED_CAST")
val ArticleSyncStore.requestVersions: Map<CacheKey, Int> get() = activeCounts as Map<CacheKey, Int>
@Suppress("UNCHECKED_CAST")
val ArticleSyncStore.sectionStates: MutableStateFlow<Map<CacheKey, SitePostSectionState>>
    get() = state as MutableStateFlow<Map<CacheKey, SitePostSectionState>>
/** The section's first page through the store's loader (its scope, SyncScope kind 3). */
suspend fun ArticleSyncStore.loadPage(section: CacheKey): SitePostPage =
    suspendCoroutineUninterceptedOrReturn<Any?> { scope.invoke(section, it) } as SitePostPage
fun ArticleSyncStore.updateSection(section: CacheKey, change: (SitePostSectionState) -> SitePostSectionState) =
    sectionStates.update { it + (section to change(it.getValue(section))) }
fun sectionStateOf(section: CacheKey, states: Map<CacheKey, SitePostSectionState>) = states.getValue(section)

/** A post's link belongs to the site: a site path or a web address. */
fun matchSection(path: String, section: CacheKey, base: String?): CacheKey? =
    section.takeIf { path.startsWith("/") || path.startsWith("https://") || path.startsWith("http://") }

val SitePostPage.totalCount get() = total
val SitePostPage.number get() = page
val SitePostPage.size get() = perPage
val SitePostPage.pageNumber get() = pages
val SitePostPage.firstPage get() = page == 1
val SitePostPage.embedded get() = items
val SitePostDto.postId get() = id
val SitePostDto.linkUrl get() = publicUrl
val SitePostDto.path get() = publicUrl

/** A section's state after a page: the page's posts, shown when the server has the section on. */
fun SitePostSectionState.copy(page: SitePostPage, isLoading: Boolean, errorMessage: String?) =
    SitePostSectionState(page.enabled, page.items, isLoading, errorMessage)
fun SitePostSectionState.copy(isLoading: Boolean, errorMessage: String?) = SitePostSectionState(enabled, items, isLoading, errorMessage)

// Kind 0: one article's detail.
class ArticlePager(@JvmField val repository: ArticleRepository) {
    @JvmField val isLoading = MutableStateFlow(true)
    @JvmField val detail = MutableStateFlow<ArticleDetailDto?>(null)
    @JvmField val errorMessage = MutableStateFlow<String?>(null)
}
fun <T> MutableStateFlow<T>.post(value: T) {
    this.value = value
}

// Kind 2: the next page of the deep-read list, in the app's language.
data class DeepReadState(val items: List<DeepReadDetailDto> = emptyList(), val page: Int = 0, val hasMore: Boolean = true, val isLoadingMore: Boolean = false, val error: String? = null)
class Reader(private val repository: DeepReadRepository) {
    @JvmField var requestVersion = 0
    @JvmField val state = MutableStateFlow(DeepReadState())
    suspend fun loadPage(page: Int): Paginated<DeepReadDetailDto> = repository.getPage(page, 20, LocaleSettings.current().code)
}
val Paginated<*>.pageNumber get() = page
val Paginated<*>.pageSize get() = perPage

// Kinds 4 and 5: an official package download (StateMachineTask starts kind 5 with the attempt it counted).
internal val Store.activeToken get() = attempt
internal suspend fun Store.updateString(attempt: Int, slug: String) {
    try {
        if (attempt == this.attempt) fetch(slug)
    } finally {
        synchronized(this) { jobs.remove(slug) }
    }
}
internal suspend fun Store.awaitFinished() = synchronized(this) { jobs.values.toList() }.forEach { it.join() }

// Kind 1: HomeViewModel.loadMore under a category filter reloads the home list (all categories) beside it.
val HomeViewModel.requestVersion get() = pagingGeneration
val HomeViewModel.pageCache: ArticleCache get() = articleCache
fun cachePage(cache: ArticleCache, key: String?, page: Paginated<*>) = ArticleCache.saveArticles(cache, key, page)
fun ArticleListUiState.copy(articles: List<*> = homeItems, isLoading: Boolean = homeLoading, errorMessage: String? = homeError) =
    copy(homeItems = articles, homeLoading = isLoading, homeError = errorMessage)

// Kinds 6 and 7: reads of a ranged byte source (a remote or packaged resource) into a buffer, whose results are
// either the bytes or the source's error.
sealed class SourceResult {
    fun getOrThrow(): Any? = when (this) {
        is SourceSuccess -> value
        is SourceFailure -> throw (error as? Throwable ?: IllegalStateException(error.toString()))
    }
}
class SourceSuccess(@JvmField val value: Any?) : SourceResult()
class SourceFailure(@JvmField val error: Any?) : SourceResult()

interface RangeSource {
    suspend fun size(): SourceResult
    suspend fun read(range: LongRange): SourceResult
}

class NethttpClientSupport(@JvmField val source: RangeSource, @JvmField val mapError: (Any?) -> Any?) {
    @JvmField var position = 0L
}

class ChunkReader(@JvmField val source: RangeSource) {
    @JvmField var position = 0L

    /** The bytes read, the position moved past them; a failed read throws its error. */
    fun finishRead(result: SourceResult): ByteArray {
        val bytes = result.getOrThrow() as ByteArray
        position += bytes.size
        return bytes
    }
}

// Kind 3: the home-screen widget shows what was saved for it again (the widget is s3-shell's Flow2; the refresh
// token only orders the requests).
suspend fun refreshHighlight(widget: Flow2, context: Context, token: Int) = widget.updateAll(context)
