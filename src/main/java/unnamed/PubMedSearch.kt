/*
 * Runs one page of a PubMed search for the view model's current query and filters, then writes the
 * results or an error message into uiState. It reads one uiState snapshot, turns the date mode
 * into ISO from/to strings and calls the API with 20 items per page. The generation argument is
 * compared with searchVersion, so a response to an outdated search changes nothing. Appended pages
 * are merged with earlier results, deduplicated by pmid, and exact PMID or DOI hits move to the
 * front.
 */
package unnamed

import kotlinx.coroutines.flow.update

import java.time.LocalDate
import java.util.concurrent.CancellationException

import net.lorlavan.knee.data.api.PubMedSearchArticle

suspend fun ReferenceSearchViewModel.searchPubMed(
    page: Int,
    generation: Long,
    append: Boolean,
    queuedInputKey: String?
) {
    val state = uiState.value
    val dateRange = state.dateRange
    val query = state.query
    val customStart = state.customStart
    val customEnd = state.customEnd
    val today = LocalDate.now()
    // CUSTOM orders the two dates with minOf/maxOf, so an end earlier than the start is swapped,
    // not rejected.
    val (from, to) = when (dateRange) {
        SearchMode.ALL_TIME -> null to null
        SearchMode.LAST_1_YEAR -> today.minusYears(1).toString() to today.toString()
        SearchMode.RECENT_5Y -> today.minusYears(5).toString() to today.toString()
        SearchMode.CUSTOM -> minOf(customStart, customEnd).toString() to maxOf(customStart, customEnd).toString()
    }
    // A set keeps duplicate ids out of the comma-joined filter string; the full-text filter adds
    // nothing when its id is null.
    val filters = buildSet {
        addAll(state.publicationTypes.map { (it as ArticleType).id })
        state.fullTextFilter.id?.let { add(it) }
    }
    val identifier = ReferenceSearch.parseIdentifier(query)
    runCatching {
        pubMedRepository.api.search(
            term = query.trim(),
            filters = filters.joinToString(","),
            fields = DefaultReferenceFields.joinToString(","),
            fromDate = from,
            toDate = to,
            sortOrder = state.sortOrder.id,
            scope = state.scope.id,
            page = page,
            pageSize = 20
        )
    }.onSuccess { response ->
        if (generation != searchVersion) return@onSuccess
        // Saved/queue flags are only trusted when the input key still matches the active one
        val scopeUnchanged = queuedInputKey != null && repository.activeInputKey() == queuedInputKey
        // Without a matching, non-null input key, each article loses its internal id and
        // saved/queue flags.
        val accepted = response.items.map { article ->
            if (scopeUnchanged) article else article.copy(internalArticleId = null, isSaved = false, isInReadingQueue = false)
        }
        @Suppress("UNCHECKED_CAST")
        val vernierResults = if (append) (uiState.value.results as List<PubMedSearchArticle>) + accepted else accepted
        val deduped = vernierResults.distinctBy { it.pmid }
        // Stable split: with PMID 123 queried, [A, B(123), C] becomes [B, A, C].
        val finalResults = if (identifier.pmid != null || identifier.doi != null) {
            val exact = mutableListOf<PubMedSearchArticle>()
            val others = mutableListOf<PubMedSearchArticle>()
            deduped.forEach { result ->
                val matchesPmid = identifier.pmid != null && run {
                    val rawPmid = result.pmid
                    // Strip an optional "PMID:" prefix and accept only a plain run of digits
                    val normalized = if (rawPmid != null && !rawPmid.isBlank()) {
                        rawPmid.trim().removePrefix("PMID:").removePrefix("pmid:").trim()
                            .takeIf { candidate -> candidate.isNotEmpty() && candidate.all { it in '0'..'9' } }
                    } else {
                        null
                    }
                    // "PMID: 123" normalizes to "123"; any non-digit leaves null, which never
                    // matches.
                    normalized == identifier.pmid
                }
                val matchesDoi = identifier.doi != null && result.doi.normalizedDoi() == identifier.doi
                if (matchesPmid || matchesDoi) exact += result else others += result
            }
            exact + others
        } else {
            deduped
        }
        uiState.update {
            it.copy(
                results = finalResults,
                total = response.total,
                page = response.page,
                loading = false,
                loadingMore = false,
                message = null
            )
        }
    }.onFailure { error ->
        if (error is CancellationException) throw error
        // Cancellation is rethrown above so it is never shown as a message; the fallback text
        // depends on the locale setting.
        if (generation == searchVersion) uiState.update {
            it.copy(
                loading = false,
                loadingMore = false,
                message = error.message ?: if (LocaleSettings.prefersEnglish()) "PubMed search is temporarily unavailable" else "PubMed 检索暂时不可用"
            )
        }
    }
}
