/*
 * Serializable per-article library state for syncing, with each property mapped to a snake_case
 * JSON key.
 */
package net.lorlavan.knee.data.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only articleId is required: an omitted flag decodes as favorited but unread, not queued and not
 * important, with no tags and null timestamps.
 */
@Serializable
data class LibraryStatePayload(
    @SerialName("article_id") val articleId: Int,
    @SerialName("is_favorited") val isFavorited: Boolean = true,
    @SerialName("is_in_reading_queue") val isInReadingQueue: Boolean = false,
    @SerialName("is_read") val isRead: Boolean = false,
    @SerialName("is_important") val isImportant: Boolean = false,
    @SerialName("tags") val tags: List<String> = emptyList(),
    @SerialName("note_updated_at") val noteUpdatedAt: String? = null,
    @SerialName("client_updated_at") val clientUpdatedAt: String? = null,
)
