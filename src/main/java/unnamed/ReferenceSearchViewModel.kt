/*
 * Keeps the reference search screen's state in one state cell and fills it from several sources. A
 * new search bumps a token and cancels running jobs. It then matches the query against local
 * books, cached articles, saved papers, notes and cached recommendations in one synchronous pass
 * and publishes them together. After that it starts async recommendation and PubMed loads, while
 * pagination only asks PubMed for the next page. Init starts a sync, a cache prefetch and a
 * saved-paper collector, and a preference listener keeps the search type current until onCleared.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import java.time.LocalDate
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import net.lorlavan.knee.data.api.PubMedSearchArticle
import net.lorlavan.knee.data.livingreference.LivingReferenceRepository

class ReferenceSearchViewModel : BaseViewModel() {

    private companion object

    // ── Injected services ─────────────────────────────────────────────────────
    private val preferences: AppSettings = ApiClientHolder.get().appSettings
    internal val repository: ArticleRepository = ApiClientHolder.get().articleRepository()
    private val livingReferenceStore: LivingReferenceRepository = ApiClientHolder.get().livingReferenceRepository()
    private val articleSource: ArticleCache = ApiClientHolder.get().articleCache.value as ArticleCache
    internal val pubMedApi: DeepReadRepository = ApiClientHolder.get().deepReadRepository
    private val dailyEntries: StateFlow<*> = ApiClientHolder.get().contentModule().dailyArticles

    // ── UI State ──────────────────────────────────────────────────────────────
    private val _uiState = MutableStateFlowFactory.create(
        PubMedSearchUiState(
            "",
            CombinedScope.ALL,
            SearchMode.RECENT_5Y,
            LocalDate.now().minusYears(1),
            LocalDate.now(),
            SearchScope.ALL,
            SortOrder.PUB_DATE,
            FullTextFilter.ANY,
            emptySet<Any>(),
            emptyList<Any>(),
            emptyList<Any>(),
            emptyList<Any>(),
            emptyList<Any>(),
            emptyList<Any>(),
            false,
            emptyList<Any>(),
            0,
            1,
            false,
            false,
            false,
            null,
            null,
            emptySet<Any>(),
            emptySet<Any>(),
            emptySet<Any>(),
            emptySet<Any>(),
            emptySet<Any>(),
            false,
        )
    )
    // The screen and its actions read and swap the state itself (uiState, and state in BatchAction).
    @JvmField val uiState: StateCell<PubMedSearchUiState> = _uiState
    @JvmField val state: StateCell<PubMedSearchUiState> = _uiState

    // ── Jobs ──────────────────────────────────────────────────────────────────
    private var pubMedJob: Job? = null

    private var recommendationJob: Job? = null

    // Recommendations loaded for the last locale, reused until the locale changes
    @JvmField var cachedResult: Pair<BookLocale, List<Any?>>? = null
    /**
     * The saved papers that search matches against; they are replaced on each emission of the
     * collector in init and stay empty until its first one.
     */
    private var filters: List<SavedPaperEntry> = emptyList()
    /**
     * Raised only by a new search, so a page request shares its search's token; a recommendation
     * load that finishes under an older value drops its result.
     */
    internal var searchToken: Long = 0L

    /**
     * Reacts only to the ref_rec_search_type key: the stored name becomes the search type, and a
     * missing value falls back to RECENT_5Y.
     */
    private val settingsRegistration = SearchPreferences.shared().addListener { _, key ->
        if (key == "ref_rec_search_type") {
            val restored = SearchPreferences.shared().getString("ref_rec_search_type", null)
                ?.let { SearchMode.valueOf(it) } ?: SearchMode.RECENT_5Y
            _uiState.update { it.copy(searchType = restored) }
        }
    }

    /**
     * Three independent coroutines in viewModelScope, each ending when the view model is cleared:
     * a sync without forced refresh, a cache prefetch, and the saved-paper collector.
     */
    init {
        viewModelScope.launch {
            repository.sync(refresh = false)
        }
        viewModelScope.launch {
            articleSource.prefetch()
        }
        // The saved papers the search looks through, kept current with the library.
        viewModelScope.launch {
            repository.observeSavedArticles().collect { rows -> filters = SearchVariants.savedPapers(rows) }
        }
    }

    override fun onCleared() {
        settingsRegistration.remove()
    }

    // ── Search ────────────────────────────────────────────────────────────────
    fun runSearch(newSearch: Boolean) = search(newSearch) // the language listener's name for it

    fun search(newSearch: Boolean) {
        val s = _uiState.value
        val source = s.source
        if (!s.isSearchActive) return
        // Pagination is ignored while a PubMed page or a load-more is already running, so the same
        // page is not asked for twice; a new search is never blocked here.
        if (!newSearch && (s.isLoadingPubMed || s.isLoadingMore)) return

        val query = s.query.trim()

        if (newSearch) searchToken++
        val localToken = searchToken

        // Asks for pubMedPage + 1 with the current token and cancels nothing; with page 1 shown,
        // page 2 is requested with isInitial false, which sets isLoadingMore.
        if (!newSearch) {
            // Pagination — only PubMed grows
            loadPubMedPage(s.pubMedPage + 1, localToken, false)
            return
        }

        // New search — cancel previous jobs
        recommendationJob?.cancel()
        pubMedJob?.cancel()

        val locale = LocaleSettings.current()
        val library = livingReferenceStore.syncState.value
        val terms = SearchVariants.terms(query)
        val bookHits = if (terms.isEmpty()) emptyList() else {
            // Only books in the current locale are searched, and a book with no loaded manifest
            // adds no hits; a query with no terms matches no books.
            library.books.filter { it.toBookLocale() == locale }.flatMap { summary ->
                val manifest = library.manifests[summary.id] ?: return@flatMap emptyList()
                // Nodes are indexed by entryId so each entry finds its node by slug; nodes without
                // an entryId are dropped, and for a shared id toMap keeps the later node.
                val nodesById = manifest.nodes.mapNotNull { node ->
                    node.entryId?.let { it to node }
                }.toMap()
                manifest.entries().mapNotNull { entry ->
                    val node = nodesById[entry.slug]
                    // Bodies are keyed by book id and slug joined by a slash; a missing body
                    // leaves read null, so only the title fields can match.
                    val content = library.entryContents["${summary.id}/${entry.slug}"]
                    val read = content?.entry
                    val titleMatch = SearchVariants.matches(entry.title, terms) || SearchVariants.matches(entry.alternateTitle, terms) ||
                        SearchVariants.matches(node?.title, terms) || SearchVariants.matches(node?.summary, terms) ||
                        node?.keywords.orEmpty().any { SearchVariants.matches(it, terms) }
                    val markdown = read?.bodyMarkdown ?: ""
                    val html = read?.bodyHtml ?: ""
                    // Markdown is searched when present, otherwise HTML, after normalizing; with
                    // no body the haystack is empty and sourceMatch stays false.
                    val sourceHaystack = if (markdown.isBlank() && html.isBlank()) "" else
                        QuestionNormalizer.normalize(if (markdown.isBlank()) html else markdown)
                    val sourceMatch = sourceHaystack.isNotEmpty() && SearchVariants.matches(sourceHaystack, terms)
                    if (!titleMatch && !sourceMatch) null else {
                        val heading = if (markdown.isBlank() && html.isBlank()) null else
                            SectionHeadings.resolve(markdown, html, query, "")
                        // The excerpt falls back in order: the resolved heading text, the node
                        // summary, then a body snippet around the first term.
                        val excerpt = heading?.headingText?.takeIf { it.isNotBlank() }
                            ?: node?.summary?.takeIf { it.isNotBlank() }
                            ?: run {
                                val term = terms.first()
                                // terms.first() cannot fail, since this branch runs only for
                                // non-empty terms. Example: a 5-character term found at index 100
                                // in a 150-character haystack gives start 60 and end min(185, 150)
                                // = 150, so the excerpt is an ellipsis plus characters 60 to 149.
                                // A term that is not found gives an empty excerpt.
                                val idx = if (sourceHaystack.isBlank() || term.isBlank()) -1 else sourceHaystack.indexOf(term)
                                if (idx < 0) "" else {
                                    val start = (idx - 40).coerceAtLeast(0)
                                    val end = (idx + term.length + 80).coerceAtMost(sourceHaystack.length)
                                    buildString {
                                        if (start > 0) append('…')
                                        append(sourceHaystack.substring(start, end).trim())
                                        if (end < sourceHaystack.length) append('…')
                                    }
                                }
                            }
                        SearchResult(
                            id = summary.id,
                            title = summary.title,
                            entrySlug = entry.slug,
                            entryTitle = entry.title,
                            section = node?.section.orEmpty(),
                            excerpt = excerpt,
                            anchorId = heading?.anchorId,
                            headingText = heading?.headingText,
                        )
                    }
                }
            }
        }

        // Articles come only from the cached page for a null key; with nothing cached there are no
        // article hits.
        val kneecastArticles = articleSource.cachedPage(null)?.items ?: emptyList()
        val identifiers = SearchVariants.identifiers(query)
        val doi = identifiers.doi
        val pmid = identifiers.pmid
        val articleTerms = SearchVariants.terms(query)
        val articleHits = if (articleTerms.isEmpty()) emptyList() else {
            val exact = ArrayList<ScoredArticle>()
            val related = ArrayList<ScoredArticle>()
            // Duplicate ids are dropped and the first is kept. Each article lands in at most one
            // list because the when takes the first matching branch.
            for (article in kneecastArticles.distinctBy { it.id }) {
                // Example: " PMID: 123 " becomes "123". Blank values, other prefixes or any
                // non-digit leave it null, so that article cannot match by PMID.
                val articlePmid = article.pmid
                    ?.takeIf { it.isNotBlank() }
                    ?.trim()
                    ?.removePrefix("PMID:")
                    ?.removePrefix("pmid:")
                    ?.trim()
                    ?.takeIf { it.isNotEmpty() && it.all { ch -> ch in '0'..'9' } }
                when {
                    // An exact match is a PMID or normalized DOI equal to the one found in the
                    // query; it is flagged true and comes before the text matches.
                    pmid != null && articlePmid == pmid -> exact.add(ScoredArticle(article, true))
                    doi != null && DoiText.normalize(article.doi) == doi -> exact.add(ScoredArticle(article, true))
                    SearchVariants.matches(article.title, articleTerms) || SearchVariants.matches(article.abstractText, articleTerms) ||
                        SearchVariants.matches(article.authors, articleTerms) || SearchVariants.matches(article.journal, articleTerms) ||
                        SearchVariants.matches(article.pmid, articleTerms) || SearchVariants.matches(article.doi, articleTerms) ->
                        related.add(ScoredArticle(article, false))
                }
            }
            exact + related
        }

        val filteredSocial = SearchVariants.matchFilters(query, filters)

        // Notes come from the local library state; a null at any step gives no notes. Only title
        // and body are matched.
        val entries = ApiClientHolder.get().localLibraryState.value?.notesState?.value?.notes ?: emptyList()
        val noteTerms = SearchVariants.terms(query)
        val localNoteHits = if (noteTerms.isEmpty()) emptyList() else entries.filter {
            SearchVariants.matches(it.title, noteTerms) || SearchVariants.matches(it.body, noteTerms)
        }.map { LocalBookHit(it.id, it.title, it.source.name, it.body) }

        // Cached recommendations are shown at once only if they were loaded for this locale;
        // otherwise the list starts empty and the job below fills it.
        val cachedRecommendations = cachedResult?.takeIf { it.first == locale }?.second
        val recommended = SearchVariants.matchRecommendations(query, cachedRecommendations ?: emptyList())

        // Resets PubMed paging to page 1 with no articles. Each loading flag is set under the same
        // condition that starts its load below.
        _uiState.update {
            it.copy(
                kneeDailyResults         = bookHits,
                recommendedResults       = recommended,
                articleResults           = articleHits,
                kneeStarResults          = filteredSocial,
                localNoteResults         = localNoteHits,
                isLoadingRecommendations = query.isNotEmpty() && it.source != CombinedScope.PUBMED,
                pubMedArticles           = emptyList<Any>(),
                pubMedTotal              = 0,
                pubMedPage               = 1,
                isLoadingPubMed          = it.source != CombinedScope.KNEEDAILY,
                isLoadingMore            = false,
                hasMorePubMed            = false,
                errorMessage             = null,
            )
        }
        if (query.isNotEmpty() && source != CombinedScope.PUBMED) {
            recommendationJob = viewModelScope.launch {
                val recommendations = loadRecommendations(locale)
                // A newer search has raised the token, so this result belongs to an old query and
                // is dropped.
                if (localToken != searchToken) return@launch
                _uiState.update {
                    it.copy(
                        recommendedResults = SearchVariants.matchRecommendations(query, recommendations),
                        isLoadingRecommendations = false,
                    )
                }
            }
        }
        // isInitial true leaves isLoadingMore off; the isLoadingPubMed flag set above covers this
        // first page.
        if (source != CombinedScope.KNEEDAILY) loadPubMedPage(1, localToken, true)
    }

    fun updateQuery(query: String) {
        _uiState.update { it.copy(query = query) }
    }

    fun saveArticle(article: PubMedSearchArticle, isReference: Boolean) {
        val userToken = repository.currentToken()
        val s = _uiState.value
        // A PMID already being saved makes this a no-op. The PMID is added to savingPmids before
        // the save starts, so a repeated tap does not start a second save.
        if (s.savingPmids.contains(article.pmid)) return
        _uiState.update { it.copy(savingPmids = it.savingPmids + article.pmid) }
        viewModelScope.launch {
            saveFromSearch(this@ReferenceSearchViewModel, userToken, article, isReference)  // SavePubMedArticle
        }
    }

    /**
     * Serves both the first page (isInitial true) and pagination. The launched job replaces
     * pubMedJob, so the next new search cancels it.
     */
    fun loadPubMedPage(page: Int, token: Long, isInitial: Boolean) {
        val userToken = repository.currentToken()
        if (!isInitial) {
            _uiState.update { it.copy(isLoadingMore = true, errorMessage = null) }
        }
        pubMedJob = viewModelScope.launch {
            searchPubMed(page, token, !isInitial, userToken)
        }
    }

    // ── Private helpers ───────────────────────────────────────────────────────

    private suspend fun loadRecommendations(locale: BookLocale): List<Any?> {
        // A result cached for the same locale is returned at once, without network calls.
        cachedResult?.takeIf { it.first == locale }?.let { return it.second }
        val articles = runCatching { pubMedApi.recommended(1, 20, locale.code).items }.getOrDefault(emptyList())
        // One request per SiteCategory, run one after another; a failure or an unsuccessful page
        // becomes an empty feed marked false, so one bad category does not stop the rest.
        val feeds = SiteCategory.entries.associateWith { category ->
            val page = runCatching {
                ApiClientHolder.get().siteRepository().categoryPosts(category.slug)
            }.getOrNull()
            if (page != null && page.success) CategoryFeed(true, page.posts) else CategoryFeed(false, emptyList())
        }
        // Throws if the coroutine was cancelled while the requests ran, so a cancelled load
        // neither builds nor caches a result.
        currentCoroutineContext().ensureActive()
        val result = Recommendations.build(articles, feeds)
        // Replaces any earlier entry, so only the last locale's recommendations are kept.
        cachedResult = locale to result
        return result
    }
}
