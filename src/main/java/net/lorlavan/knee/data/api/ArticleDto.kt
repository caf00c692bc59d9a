package net.lorlavan.knee.data.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

// ----- Article -----

@Serializable
data class ArticleDto(
    @JvmField val id: Int,
    @JvmField val pmid: String,
    @JvmField val title: String,
    @SerialName("title_cn") @JvmField val titleCn: String? = null,
    @JvmField val journal: String? = null,
    @SerialName("pub_date") @JvmField val pubDate: String? = null,
    val authors: List<String> = emptyList(),
    @SerialName("relevance_score") @JvmField val relevanceScore: Int? = null,
    @SerialName("summary_cn") @JvmField val summaryCn: String? = null,
    @JvmField val doi: String? = null,
    val source: String? = null,
    @SerialName("full_text_url") val fullTextUrl: String? = null,
    @SerialName("full_text_source") val fullTextSource: String? = null,
    @JvmField val category: String? = null,
    @SerialName("is_today_pick") val isTodayPick: Boolean = false,
    @SerialName("today_pick_at") @JvmField val todayPickAt: String? = null,
    @SerialName("topic_slugs") val topicSlugs: List<String> = emptyList(),
    @SerialName("publication_date") val publicationDate: String? = null,
    @SerialName("collection_date") val collectionDate: String? = null,
    @SerialName("study_type") val studyType: String? = null,
    @SerialName("publication_types") val publicationTypes: List<String> = emptyList(),
    @SerialName("is_retracted") val isRetracted: Boolean = false,
    @SerialName("has_correction") val hasCorrection: Boolean = false,
)
