package net.lorlavan.knee.data.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Voce di un elenco di post del sito.
 */
@Serializable
data class SitePostDto(
    @JvmField val id: Int,
    @JvmField val title: String,
    @JvmField val summary: String = "",
    @JvmField val category: String? = null,      // può mancare
    @JvmField val section: String,
    @SerialName("public_url") val publicUrl: String,
    @SerialName("cover_url") val coverUrl: String? = null,
    @SerialName("first_published_at") @JvmField val firstPublishedAt: String? = null,
    @SerialName("published_at") @JvmField val publishedAt: String? = null,
    val language: String? = null,
)
