package net.lorlavan.knee.data.livingreference

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import unnamed.VersionStringSerializer

/**
 * Slug and title are required; other missing fields become null, or false for has_earlier_version.
 */
@Serializable
data class BookRecentUpdate(
    val slug: String,
    val title: String,
    @SerialName("current_version")
    @Serializable(with = VersionStringSerializer::class)
    val currentVersion: String? = null,
    @SerialName("published_at") val publishedAt: String? = null,
    @SerialName("has_earlier_version") val hasEarlierVersion: Boolean = false,
)
