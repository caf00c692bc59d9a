package unnamed

/**
 * Written from DuplicateMerger and ItemFinder: the keys that tell two saved papers apart when
 * their ids differ (the PMID and the DOI, each in one spelling), and the owner-first order.
 */
object ArticleKeys {
    /** The PMID's digits ("PMID: 123" and "123" are one), null when it has none. */
    @JvmStatic
    fun pmidOf(pmid: String?): String? =
        pmid?.trim()?.removePrefix("PMID:")?.removePrefix("pmid:")?.trim()?.takeIf { it.isNotEmpty() && it.all(Char::isDigit) }

    /** The DOI in lower case without its resolver or "doi:" prefix, null when blank. */
    @JvmStatic
    fun doiOf(doi: String?): String? {
        var key = doi?.trim()?.lowercase() ?: return null
        for (prefix in listOf("https://doi.org/", "http://doi.org/", "https://dx.doi.org/", "http://dx.doi.org/", "doi:")) {
            key = key.removePrefix(prefix)
        }
        return key.trim().takeIf { it.isNotEmpty() }
    }

    /** A DOI typed as a query ("10.xxxx/..." with or without its resolver), in the doiOf spelling; null for other text. */
    @JvmStatic
    fun doiIn(query: String?): String? = doiOf(query)?.takeIf { Regex("10\\.\\d{4,9}/\\S+").matches(it) }

    /** A PMID typed as a query: its digits, a "PMID:" label or a PubMed address; null for other text. */
    @JvmStatic
    fun extractPmid(query: String?): String? {
        val text = query?.trim() ?: return null
        Regex("pubmed\\.ncbi\\.nlm\\.nih\\.gov/(\\d+)").find(text)?.let { return it.groupValues[1] }
        return pmidOf(text)
    }
}

/** Saved papers of the preferred owner key first (none preferred: all equal). */
class OwnerFirstComparator(private val owner: String?) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int =
        compareValues(owner != null && (b as ArticleEntity).ownerKey == owner, owner != null && (a as ArticleEntity).ownerKey == owner)
}
