// Written from their callers (ReferenceSearch, the combined search's rules; ReferenceSearchViewModel; BookSearchCollector):
// the values the search passes around.
package unnamed

/** What a query names: a PMID (type 2), a DOI (type 1) or neither (type 3). */
data class SearchFilter(@JvmField val pmid: String?, @JvmField val doi: String?, @JvmField val type: Int)

/** A chapter of a book that a search finds, with the section heading the hit sits under when known. */
data class BookSearchResult(
    @JvmField val bookSlug: String, @JvmField val bookTitle: String, @JvmField val entrySlug: String,
    @JvmField val title: String, @JvmField val displayNumber: String?, @JvmField val snippet: String?,
    @JvmField val sectionId: String?, @JvmField val sectionText: String?,
)

/** A saved paper as the search reads it: the library row and the texts of its notes. */
class SavedPaperEntry(@JvmField val paper: ArticleEntity, @JvmField val authors: ArrayList<String>) {
    companion object {
        /** Whether the query (case-insensitive) is in the paper's titles, journal, identifiers, abstract or a note. */
        @JvmStatic
        fun matches(record: SavedPaperEntry, query: String): Boolean {
            val q = query.trim()
            if (q.isEmpty()) return false
            val p = record.paper
            return (listOf(p.title, p.titleCn, p.journal, p.pmid, p.doi, p.abstractText, p.summaryCn) + record.authors)
                .any { it != null && it.contains(q, ignoreCase = true) }
        }
    }
}

/** A local reference document the book search looks through (title, subtitle, description). */
interface SearchableDocument {
    fun getTitle(): String?
    fun getSubtitle(): String?
    fun getDescription(): String?
}

/** A local reference document that a search finds. */
data class DocumentSearchHit(@JvmField val document: SearchableDocument)
