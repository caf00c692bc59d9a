package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import net.lorlavan.knee.data.livingreference.BookSearchItem
import net.lorlavan.knee.data.livingreference.BookSummary
import net.lorlavan.knee.data.livingreference.LivingReferenceRepository

/**
 * Written from its caller bookSearchJob (BookSearchCollector.kt): the living reference's book
 * search. searchVersion names the latest search (a job publishes only while it is still the
 * latest); uiState holds its results; the local documents searched are the shelf's books.
 */
class LivingReferenceViewModel(@JvmField val livingReferenceStore: LivingReferenceRepository) : BaseViewModel() {
    @JvmField var searchVersion = 0L
    @JvmField val uiState = MutableStateFlow(LivingReferenceSearchState())

    /** The shelf's books of this language, as the documents the query is matched against. */
    fun loadReferenceEntries(filter: BookLocale): List<SearchableDocument> =
        livingReferenceStore.snapshot.value.summaries.filter { it.toBookLocale() == filter }.map { BookDocument(it) }
}

/** The search's results: chapter hits merged over the books (ReferenceSearch.mergeResults), matching books, and whether it runs. */
data class LivingReferenceSearchState(
    val mergedResults: List<*> = emptyList<Any?>(),
    val results: List<*> = emptyList<Any?>(),
    val loading: Boolean = false,
)

/** A shelf book as a searchable document: its title, subtitle and author. */
class BookDocument(@JvmField val summary: BookSummary) : SearchableDocument {
    override fun getTitle(): String? = summary.title
    override fun getSubtitle(): String? = summary.subtitle
    override fun getDescription(): String? = summary.author
}

/** A chapter hit of a book's server search. */
typealias BookSearchHit = BookSearchItem

/** The repository as its own sync (bookSearchJob's store.sync.state). */
val LivingReferenceRepository.sync: LivingReferenceRepository get() = this

/** A book search page's hits (bookSearchJob's name for items). */
val net.lorlavan.knee.data.livingreference.BookSearchResult.hits: List<BookSearchItem> get() = items
