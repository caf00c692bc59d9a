package unnamed

import java.util.Date

/**
 * Written from its callers (the favorite_article queries): one saved article of one owner.
 */
data class ArticleEntity(
    @JvmField val articleId: Int,
    @JvmField val pmid: String,
    @JvmField val title: String,
    @JvmField val titleCn: String?,
    @JvmField val journal: String?,
    @JvmField val pubDate: String?,
    @JvmField val category: String?,
    @JvmField val relevanceScore: Int?,
    @JvmField val summaryCn: String?,
    @JvmField val abstractText: String?,
    @JvmField val doi: String?,
    @JvmField val source: String,
    @JvmField val fullTextUrl: String?,
    @JvmField val fullTextSource: String?,
    @JvmField val keywordsJson: String?,
    @JvmField val scoreReason: String?,
    @JvmField val pdfLocalPath: String?,
    @JvmField val isInReadingQueue: Boolean,
    @JvmField val isRead: Boolean,
    @JvmField val isImportant: Boolean,
    @JvmField val userTagsJson: String?,
    @JvmField val addedAt: Date,
    @JvmField val readAt: Date?,
    @JvmField val libraryUpdatedAt: Long,
    @JvmField val syncOwner: String?,
    @JvmField val usageArticleId: Int?,
    @JvmField val ownerKey: String,
) : LibraryPaper(pmid, title, titleCn, journal, pubDate, category, summaryCn, abstractText, doi, fullTextUrl, keywordsJson, pdfLocalPath,
    isInReadingQueue, userTagsJson) {
    val itemId: Int get() = articleId // SavePubMedArticle's name

    /** The article's link as DispatchProducer's share gives it: its PubMed page, else its DOI, else its full text. */
    @JvmField val link: String? = pmid.trim().takeIf { it.isNotEmpty() }?.let { "https://pubmed.ncbi.nlm.nih.gov/$it/" }
        ?: doi?.trim()?.takeIf { it.isNotEmpty() }?.let { "https://doi.org/$it" }
        ?: fullTextUrl
}
