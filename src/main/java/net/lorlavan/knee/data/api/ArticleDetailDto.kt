/*
 * Holds one article's detail record, decoded by kotlinx.serialization from JSON whose snake_case
 * keys are mapped by SerialName. Every field except id, pmid and title has a default, so an absent
 * key decodes as null, an empty list or false. The record also derives a citation string from
 * journal, date and DOI.
 */
package net.lorlavan.knee.data.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Decoding fails if id, pmid or title is missing. In the citation, publicationDate wins over
 * pubDate whenever it is non-null, so a blank publicationDate drops the date even when pubDate is
 * set. Blank parts are skipped and the rest are joined with ". ", so journal "Knee" with doi
 * "10.1/x" gives "Knee. doi:10.1/x".
 */
@Serializable
data class ArticleDetailDto(
    @SerialName("id") @JvmField val id: Int,
    @JvmField val pmid: String,
    @JvmField val title: String,
    @SerialName("title_cn") @JvmField val titleCn: String? = null,
    @JvmField val journal: String? = null,
    @SerialName("pub_date") @JvmField val pubDate: String? = null,
    @JvmField val authors: List<String> = emptyList(),
    @SerialName("abstract") val `abstract`: String? = null,
    @JvmField val doi: String? = null,
    val source: String? = null,
    @SerialName("full_text_url") @JvmField val fullTextUrl: String? = null,
    @SerialName("full_text_source") val fullTextSource: String? = null,
    @SerialName("full_text_checked_at") val fullTextCheckedAt: String? = null,
    @JvmField val keywords: List<String> = emptyList(),
    @SerialName("relevance_score") val relevanceScore: Int? = null,
    @SerialName("score_reason") val scoreReason: String? = null,
    @SerialName("summary_cn") val summaryCn: String? = null,
    @SerialName("pdf_filename") val pdfFilename: String? = null,
    val category: String? = null,
    @SerialName("is_today_pick") val isTodayPick: Boolean = false,
    @SerialName("today_pick_at") val todayPickAt: String? = null,
    @SerialName("topic_slugs") val topicSlugs: List<String> = emptyList(),
    @SerialName("publication_date") val publicationDate: String? = null,
    @SerialName("collection_date") val collectionDate: String? = null,
    @SerialName("study_type") val studyType: String? = null,
    @SerialName("publication_types") val publicationTypes: List<String> = emptyList(),
    @SerialName("is_retracted") val isRetracted: Boolean = false,
    @SerialName("has_correction") val hasCorrection: Boolean = false
) {
    /** The detail card's citation line (ContentRenderer kind 4): journal, date and DOI as given; null when none is. */
    val citation: String?
        get() = listOfNotNull(journal?.takeIf { it.isNotBlank() }, (publicationDate ?: pubDate)?.takeIf { it.isNotBlank() },
            doi?.takeIf { it.isNotBlank() }?.let { "doi:$it" }).joinToString(". ").ifEmpty { null }
}
