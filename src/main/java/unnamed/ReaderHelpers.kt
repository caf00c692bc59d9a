package unnamed

/**
 * Written from its callers (BookCoverLoader, BookChapterContent): parses markup with the given jsoup parser into the
 * tree's Document, one parse at a time; marks the query in a search snippet.
 */
object ReaderHelpers {
    private val lock = Any()

    @JvmStatic
    fun parseDocumentLocked(html: String, parser: org.jsoup.parser.Parser): Document =
        synchronized(lock) { Document(parser.parseInput(html, "")) }

    /** A search snippet with each case-insensitive occurrence of the query marked in the given colour (BookChapterContent). */
    @JvmStatic
    fun highlight(color: Long, text: String, query: String?): AnnotatedText {
        val ranges = ArrayList<IntArray>()
        val q = query?.trim().orEmpty()
        if (q.isNotEmpty()) {
            var from = text.indexOf(q, 0, ignoreCase = true)
            while (from >= 0) {
                ranges.add(intArrayOf(from, from + q.length))
                from = text.indexOf(q, from + q.length, ignoreCase = true)
            }
        }
        return AnnotatedText(text, ranges, color)
    }
}
