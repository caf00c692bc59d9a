package unnamed

/*
 * Written from its callers (ArticleListUiState.isSaved; ReferenceSearch and DuplicateMerger call the
 * same under CharUtils, a name the tree also gives coroutine helpers): an article's PMID and DOI in
 * the one form saved articles are matched by.
 */
object ArticleIds {
    private val doiPrefixes = listOf("https://doi.org/", "http://doi.org/", "https://dx.doi.org/", "http://dx.doi.org/", "doi:")
    private val doiPattern = Regex("10\\.\\d{4,9}/\\S+")

    /** The digits of a PMID, as ArticleListUiState.isQueued spells it out: " PMID: 12345 " gives "12345"; anything else null. */
    @JvmStatic
    fun normalizePmid(pmid: String?): String? {
        if (pmid == null || pmid.isBlank()) return null
        val candidate = pmid.trim().removePrefix("PMID:").removePrefix("pmid:").trim()
        return candidate.takeIf { it.isNotEmpty() && it.all { c -> c in '0'..'9' } }
    }

    /** A DOI without its resolver or "doi:" prefix, lower-cased (DOIs ignore case); null when it is not a DOI. */
    @JvmStatic
    fun normalizeDoi(doi: String?): String? {
        var value = doi?.trim() ?: return null
        doiPrefixes.firstOrNull { value.startsWith(it, ignoreCase = true) }?.let { value = value.substring(it.length).trim() }
        value = value.lowercase()
        return value.takeIf { doiPattern.matches(it) }
    }
}
