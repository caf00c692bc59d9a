/*
 * Holds one deep-read item decoded by kotlinx.serialization, with SerialName mapping snake_case
 * JSON keys onto camelCase properties. Only id and title are required; every other property
 * defaults to null or an empty list, so JSON that omits those keys still decodes. JvmField exposes
 * id, title, viewCount, publishedAt, sourceUrls and item as plain Java fields.
 */
package net.lorlavan.knee.data.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Because item is Transient, it is never read from or written to JSON; its initializer copies id
 * at construction, so copy(id = 9) also yields item 9.
 */
@Serializable
data class DeepReadDetailDto(
    @SerialName("id") @JvmField val id: Int,
    @JvmField val title: String,
    @SerialName("content_md") val contentMd: String? = null,
    @SerialName("content_html") val contentHtml: String? = null,
    @SerialName("clinical_takeaway") val clinicalTakeaway: String? = null,
    @SerialName("cover_image_url") val coverImageUrl: String? = null,
    @SerialName("article_ids") val articleIds: List<String> = emptyList(),
    @SerialName("linked_articles") val linkedArticles: List<LinkedArticleDto> = emptyList(),
    @SerialName("view_count") @JvmField val viewCount: Int? = null,
    @SerialName("pdf_url") val pdfUrl: String? = null,
    @SerialName("published_at") @JvmField val publishedAt: String? = null,
    @SerialName("content_type") val contentType: String? = null,
    @SerialName("access_level") val accessLevel: String? = null,
    @SerialName("ai_generated") val aiGenerated: Boolean? = null,
    @SerialName("period_start") val periodStart: String? = null,
    @SerialName("period_end") val periodEnd: String? = null,
    @SerialName("source_urls") @JvmField val sourceUrls: List<String> = emptyList(),
    @SerialName("language") val language: String? = null
) {
    /** The id under the name DispatchLambda case 5 hands a deep-read item's step (it opens the deep read). */
    @kotlinx.serialization.Transient @JvmField val item: Int = id
}
