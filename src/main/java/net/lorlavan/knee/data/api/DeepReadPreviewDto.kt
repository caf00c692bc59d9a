package net.lorlavan.knee.data.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The public preview of a deep read (GET api/deep-reads/{id}/preview): enough to show the card and
 * to ask for the member detail. Only id and title must be present.
 */
@Serializable
data class DeepReadPreviewDto(
    val id: Int,
    val title: String,
    @SerialName("cover_image_url") val coverImageUrl: String? = null,
    @SerialName("published_at") val publishedAt: String? = null,
    @SerialName("content_type") val contentType: String? = null,
    @SerialName("access_level") val accessLevel: String? = null,
    @SerialName("download_key") val downloadKey: String? = null,
    @SerialName("period_start") val periodStart: String? = null,
    @SerialName("period_end") val periodEnd: String? = null,
    @SerialName("clinical_takeaway") val clinicalTakeaway: String? = null,
    val language: String? = null,
    // read by the preview card (ComposeUiHelpers.PreviewDetails): its subtitle and description lines
    val subtitle: String? = null,
    val description: String? = null,
)
