package unnamed

/**
 * Written from its callers (BookCoverLoader): parses markup with the given jsoup parser into the
 * tree's Document, one parse at a time.
 */
object ReaderHelpers {
    private val lock = Any()

    @JvmStatic
    fun parseDocumentLocked(html: String, parser: org.jsoup.parser.Parser): Document =
        synchronized(lock) { Document(parser.parseInput(html, "")) }
}
