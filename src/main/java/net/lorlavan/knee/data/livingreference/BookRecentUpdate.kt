/*
 * Describes one recently updated book, decoded from snake_case JSON.
 */
package net.lorlavan.knee.data.livingreference

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import unnamed.VersionStringSerializer

/**
 * Only slug and title are required; absent optional keys become null or false, and currentVersion
 * is decoded by VersionStringSerializer.
 */
@Serializable
data class BookRecentUpdate(
    @JvmField val slug: String,
    @JvmField val title: String,
    @SerialName("current_version")
    @Serializable(with = VersionStringSerializer::class)
    @JvmField val currentVersion: String? = null,
    @SerialName("published_at") @JvmField val publishedAt: String? = null,
    @SerialName("has_earlier_version") @JvmField val hasEarlierVersion: Boolean = false,
)
