package net.lorlavan.knee.data.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Decoding fails if kind, title, label, tone or url is absent; every other field falls back to
 * null.
 */
@Serializable
data class HomeNoticeDto(
    val kind: String,
    val title: String,
    val label: String,
    val tone: String,
    val url: String,
    val language: String? = null,
    @SerialName("collection_date") val collectionDate: String? = null,
    @SerialName("article_count") val articleCount: Int? = null,
    val id: Int? = null,
    val revision: Int? = null,
    val category: String? = null,
    @SerialName("post_id") val postId: Int? = null,
    val section: String? = null,
)
