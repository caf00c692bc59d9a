package net.lorlavan.knee.data.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Voce di un elenco di post del sito.
 */
@Serializable
data class SitePostDto(
    val id: Int,
    val title: String,
    val summary: String = "",
    val category: String? = null,      // può mancare
    val section: String,
    @SerialName("public_url") val publicUrl: String,
    @SerialName("cover_url") val coverUrl: String? = null,
    @SerialName("first_published_at") val firstPublishedAt: String? = null,
    @SerialName("published_at") val publishedAt: String? = null,
    val language: String? = null,
)
