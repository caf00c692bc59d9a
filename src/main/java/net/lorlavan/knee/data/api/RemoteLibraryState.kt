/*
 * Holds one article's library state for JSON exchange through kotlinx.serialization, mapping the
 * snake_case keys to Kotlin properties.
 */
package net.lorlavan.knee.data.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only articleId is required; when decoding, missing keys take these defaults, so an absent
 * is_favorited reads as true and absent timestamps as null.
 */
@Serializable
data class RemoteLibraryState(
    @SerialName("article_id") val articleId: Int,
    @SerialName("is_favorited") val isFavorited: Boolean = true,
    @SerialName("is_in_reading_queue") val isInReadingQueue: Boolean = false,
    @SerialName("is_read") val isRead: Boolean = false,
    @SerialName("is_important") val isImportant: Boolean = false,
    val tags: List<String> = emptyList(),
    @SerialName("note_updated_at") val noteUpdatedAt: String? = null,
    @SerialName("client_updated_at") val clientUpdatedAt: String? = null,
    @SerialName("updated_at") val updatedAt: String? = null,
)
