// Written from ReferenceSearchViewModel.kt and PubMedSearch.kt (the combined search): the names they read on the
// search state (PubMedSearchUiState, whose Java fields carry other names), on the container, the article cache, the
// shelf and the reading notes, and the small search helpers they call (SearchVariants over ReferenceSearch's rules).
package unnamed

import android.content.Context
import android.content.SharedPreferences
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import net.lorlavan.knee.data.api.ArticleDto
import net.lorlavan.knee.data.api.Paginated
import net.lorlavan.knee.data.api.SitePostDto
import net.lorlavan.knee.data.livingreference.CanonicalSectionHeading
import net.lorlavan.knee.data.livingreference.LivingReferenceEntry
import net.lorlavan.knee.data.livingreference.LivingReferenceRepository
import java.time.LocalDate

typealias BookLocale = LocaleSettings

/** PubMedSearchUiState under its Java field names (PubMedSearch.kt's and the view model's own names). */
@Suppress("UNCHECKED_CAST")
fun PubMedSearchUiState.copy(
    query: String = this.query, combinedScope: CombinedScope = this.combinedScope, dateRange: SearchMode = this.dateRange,
    customStart: LocalDate = this.customStart, customEnd: LocalDate = this.customEnd, scope: SearchScope = this.scope,
    sortOrder: SortOrder = this.sortOrder, fullTextFilter: FullTextFilter = this.fullTextFilter,
    publicationTypes: Set<*> = this.publicationTypes, bookHits: List<*> = this.bookHits,
    publishedArticleHits: List<*> = this.publishedArticleHits, kneeDailyPaperHits: List<*> = this.kneeDailyPaperHits,
    savedPaperHits: List<*> = this.savedPaperHits, localFileHits: List<*> = this.localFileHits,
    kneeDailyLoading: Boolean = this.kneeDailyLoading, results: List<*> = this.results, total: Int = this.total,
    page: Int = this.page, loading: Boolean = this.loading, loadingMore: Boolean = this.loadingMore,
    didSearch: Boolean = this.didSearch, error: String? = this.error, message: String? = this.message,
    savingPmids: Set<*> = this.savingPmids, savedPmids: Set<*> = this.savedPmids, savedDois: Set<*> = this.savedDois,
    queuedPmids: Set<*> = this.queuedPmids, queuedDois: Set<*> = this.queuedDois, loginRequired: Boolean = this.loginRequired,
) = PubMedSearchUiState(query, combinedScope, dateRange, customStart, customEnd, scope, sortOrder, fullTextFilter,
    publicationTypes, bookHits, publishedArticleHits, kneeDailyPaperHits, savedPaperHits, localFileHits, kneeDailyLoading,
    results, total, page, loading, loadingMore, didSearch, error, message, savingPmids, savedPmids, savedDois, queuedPmids,
    queuedDois, loginRequired)

/**
 * The view model's names for the same fields: book chapters (kneeDaily), published articles (recommended), the
 * cached feed's papers (articles), saved papers (kneeStar), local notes, and the PubMed page. A call that sets the
 * book hits is a new search (didSearch). hasMorePubMed has no field: the screen compares results with total.
 */
fun PubMedSearchUiState.copy(
    searchType: SearchMode? = null, kneeDailyResults: List<*>? = null, recommendedResults: List<*>? = null,
    articleResults: List<*>? = null, kneeStarResults: List<*>? = null, localNoteResults: List<*>? = null,
    isLoadingRecommendations: Boolean? = null, pubMedArticles: List<*>? = null, pubMedTotal: Int? = null,
    pubMedPage: Int? = null, isLoadingPubMed: Boolean? = null, isLoadingMore: Boolean? = null,
    hasMorePubMed: Boolean? = null, errorMessage: String? = error, requiresLogin: Boolean? = null,
) = copy(loginRequired = requiresLogin ?: loginRequired, dateRange = searchType ?: dateRange, bookHits = kneeDailyResults ?: bookHits,
    publishedArticleHits = recommendedResults ?: publishedArticleHits, kneeDailyPaperHits = articleResults ?: kneeDailyPaperHits,
    savedPaperHits = kneeStarResults ?: savedPaperHits, localFileHits = localNoteResults ?: localFileHits,
    kneeDailyLoading = isLoadingRecommendations ?: kneeDailyLoading, results = pubMedArticles ?: results,
    total = pubMedTotal ?: total, page = pubMedPage ?: page, loading = isLoadingPubMed ?: loading,
    loadingMore = isLoadingMore ?: loadingMore, didSearch = didSearch || kneeDailyResults != null, error = errorMessage)

val PubMedSearchUiState.source: CombinedScope get() = combinedScope

/** Where the search looks (the filter bar's chips); a search made already runs again there. */
fun ReferenceSearchViewModel.selectSource(scope: CombinedScope) {
    uiState.update { it.copy(combinedScope = scope) }
    if (uiState.value.didSearch) search(true)
}

/** Every filter back to its default (the filter bar's clear button); a search made already runs again. */
fun ReferenceSearchViewModel.clearFilters() {
    uiState.update {
        it.copy(dateRange = SearchMode.RECENT_5Y, scope = SearchScope.ALL, sortOrder = SortOrder.PUB_DATE,
            fullTextFilter = FullTextFilter.ANY, publicationTypes = emptySet<Any>())
    }
    if (uiState.value.didSearch) search(true)
}
val PubMedSearchUiState.isLoadingPubMed get() = loading
val PubMedSearchUiState.isLoadingMore get() = loadingMore
val PubMedSearchUiState.pubMedPage get() = page

// The container's parts under the names the view model reads.
/** The API the PubMed import goes through (SavePubMedArticle's pubMedApi.service). */
val DeepReadRepository.service: ApiService get() = ApiClientHolder.get().getApi()
val AppContainer2.deepReadRepository: DeepReadRepository get() = deepRead.value as DeepReadRepository
fun AppContainer2.livingReferenceRepository(): LivingReferenceRepository = livingReferenceRepositoryLazy.value as LivingReferenceRepository
fun AppContainer2.contentModule() = this
/** Today's articles as last cached (the feed's first page). */
val AppContainer2.dailyArticles: StateFlow<List<ArticleDto>>
    get() = MutableStateFlow((articleCache.value as ArticleCache).cachedPage(null)?.items.orEmpty())
/** The reading notes, through the notes store (its committed state). */
val AppContainer2.localLibraryState: StateFlow<NoteStore?> get() = MutableStateFlow(noteStoreLazy.value as NoteStore)
val NoteStore.notesState: StateFlow<ReadingNotesSnapshot?> get() = MutableStateFlow(compactState())
@Suppress("UNCHECKED_CAST")
val ReadingNotesSnapshot.notes: List<ReadingNote> get() = (records as List<ReadingNote>).filter { it.deletedAt == null }
val ReadingNote.title: String get() = source.title ?: ""
val ReadingNote.body: String get() = listOfNotNull(quote, text).joinToString("\n")
val DocumentKey.name: String get() = sourceKind.name

val LivingReferenceRepository.syncState: StateFlow<SyncState> get() = snapshot
val SyncState.books get() = summaries
val net.lorlavan.knee.data.livingreference.BookSummary.id get() = slug
fun net.lorlavan.knee.data.livingreference.BookManifest.entries() = entries
val net.lorlavan.knee.data.livingreference.BookCatalogNode.entryId get() = entrySlug
val net.lorlavan.knee.data.livingreference.BookCatalogNode.summary get() = subtitle
val net.lorlavan.knee.data.livingreference.BookCatalogNode.section get() = displayNumber
val LivingReferenceEntry.alternateTitle get() = shortTitle
val LivingReferenceEntry.bodyMarkdown get() = bodyMd
val CanonicalSectionHeading.headingText get() = text
val CanonicalSectionHeading.anchorId get() = id

/** The feed's page kept in the article cache for a category (null: the home list). */
@Suppress("UNCHECKED_CAST")
fun ArticleCache.cachedPage(key: String?) = ArticleCache.loadArticles(this, key) as Paginated<ArticleDto>?
/** Caches the feed's first page ahead of a search over it; without the server the cache stays. */
suspend fun ArticleCache.prefetch() {
    runCatching { ApiClientHolder.get().getApi().fetchArticles(1, null) }.onSuccess { ArticleCache.saveArticles(this, null, it) }
}
val ArticleDto.abstractText get() = summaryCn

/** The account's library, synced with the server (a failure leaves it for the next sync). */
suspend fun ArticleRepository.sync(refresh: Boolean) {
    runCatching { (ApiClientHolder.get().syncRepositoryLazy.value as SyncRepository).syncAll() }
}

/** The search screen's own preferences (the stored search type). */
class SearchPreferences(private val prefs: SharedPreferences) {
    fun getString(key: String, fallback: String?): String? = prefs.getString(key, fallback)

    fun addListener(listener: (SharedPreferences, String?) -> kotlin.Unit): Registration {
        val l = SharedPreferences.OnSharedPreferenceChangeListener { p, key -> listener(p, key) }
        prefs.registerOnSharedPreferenceChangeListener(l)
        return Registration { prefs.unregisterOnSharedPreferenceChangeListener(l) }
    }

    fun interface Registration {
        fun remove()
    }

    companion object {
        @JvmStatic fun shared() = SearchPreferences(ApiClientHolder.get().appContext.getSharedPreferences("reference_search", Context.MODE_PRIVATE))
    }
}

object QuestionNormalizer {
    /** A chapter body as plain lower-case text: tags and markdown marks dropped, spaces collapsed. */
    fun normalize(text: String) = text.replace(Regex("<[^>]+>"), " ").replace(Regex("[#*_`>\\[\\]()]"), " ")
        .replace(Regex("\\s+"), " ").trim().lowercase()
}

object SectionHeadings {
    fun resolve(markdown: String, html: String, query: String, excerpt: String): CanonicalSectionHeading? =
        HeadingAnchors.findSectionHeading(html, markdown, query, excerpt)
}

object DoiText {
    fun normalize(doi: String?): String? = ArticleKeys.doiOf(doi)
}

/** A chapter of a book that the query finds, under the view model's argument names. */
fun SearchResult(
    id: String, title: String, entrySlug: String, entryTitle: String, section: String, excerpt: String,
    anchorId: String?, headingText: String?,
) = BookSearchResult(id, title, entrySlug, entryTitle, section, excerpt, anchorId, headingText)

/** A cached feed article the query finds; exact when its PMID or DOI is the query. */
data class ScoredArticle(private val item: ArticleDto, val exact: Boolean) : SearchResult(item, exact)

/** A reading note the query finds. */
data class LocalBookHit(val id: String, val title: String, val source: String, val body: String)

/** The search terms and identifier rules of ReferenceSearch, under the view model's names. */
object SearchVariants {
    @Suppress("UNCHECKED_CAST")
    fun terms(query: String): List<String> = ReferenceSearch.searchVariants(query) as List<String>

    fun matches(text: Any?, terms: List<String>): Boolean = when (text) {
        null -> false
        is Iterable<*> -> text.any { matches(it, terms) }
        else -> ReferenceSearch.matchesQuery(text.toString(), terms)
    }

    fun identifiers(query: String): SearchFilter = ReferenceSearch.parseIdentifier(query)

    /** The saved papers (the view model's filters) the query finds, PMID or DOI hits first (ReferenceSearch.rankResults). */
    @Suppress("UNCHECKED_CAST")
    fun matchFilters(query: String, filters: List<SavedPaperEntry>): List<SavedPaperHit> =
        ReferenceSearch.rankResults(query, filters) as List<SavedPaperHit>

    /** The library's rows (ArticleRepository.observeSavedArticles) as the search reads them. */
    fun savedPapers(rows: Any?): List<SavedPaperEntry> = (rows as List<*>).map { SavedPaperEntry(it as ArticleEntity, ArrayList()) }

    /** The published articles (site posts: the recommended deep reads stay out) the query matches; all of them for an empty query. */
    fun matchRecommendations(query: String, items: List<Any?>): List<Any?> = terms(query).let { t ->
        items.filter { it is SitePostDto && (t.isEmpty() || matches(it.title, t) || matches(it.summary, t)) }
    }
}

/** One site section's posts for the recommendations, and whether the section loaded. */
data class CategoryFeed(val success: Boolean, val posts: List<SitePostDto>)

/** The site's sections offered as recommendations (CacheKey's sections). */
enum class SiteCategory(val slug: String) {
    NEWS("news"), MEETING("meeting"), MEMORIAL("memorial");
}

/** A section's page as the recommendations read it. */
class SiteCategoryPage(val success: Boolean, val posts: List<SitePostDto>)

class SiteRepository {
    suspend fun categoryPosts(section: String): SiteCategoryPage =
        ApiClientHolder.get().getApi().fetchSitePosts(section, 10).let { SiteCategoryPage(it.enabled, it.items) }
}
fun AppContainer2.siteRepository() = SiteRepository()

/** The deep reads recommended beside the results: the first page in the language. */
suspend fun DeepReadRepository.recommended(page: Int, perPage: Int, language: String) = getPage(page, perPage, language)

object Recommendations {
    /** The recommended deep reads, then the posts of each section that loaded. */
    fun build(articles: List<Any?>, feeds: Map<SiteCategory, CategoryFeed>): List<Any?> =
        articles + feeds.values.filter { it.success }.flatMap { it.posts }
}

// PubMedSearch.kt's names on the view model.
val ReferenceSearchViewModel.pubMedRepository: ArticleRepository get() = repository
val ReferenceSearchViewModel.searchVersion get() = searchToken
/** The key the saved and queued flags of a PubMed page were computed under: the signed-in session. */
fun ArticleRepository.activeInputKey(): String? = currentSessionId()
/** The fields each PubMed result carries (the search's fields parameter). */
val DefaultReferenceFields = listOf("pmid", "title", "journal", "pub_date", "authors", "abstract", "doi", "keywords",
    "pmcid", "full_text_url", "publication_types")
fun String?.normalizedDoi(): String? = ArticleKeys.doiOf(this)
