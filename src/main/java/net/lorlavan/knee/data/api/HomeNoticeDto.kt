/*
 * Holds one notice as a kotlinx-serializable record. The five leading strings must be present when
 * decoding; each nullable field falls back to null when its key is missing, and snake_case keys
 * map through SerialName.
 */
package net.lorlavan.knee.data.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * JvmField makes each property a plain public Java field with no getter.
 */
@Serializable
data class HomeNoticeDto(
    @JvmField val kind: String,
    @JvmField val title: String,
    @JvmField val label: String,
    @JvmField val tone: String,
    @JvmField val url: String,
    @JvmField val language: String? = null,
    @SerialName("collection_date") @JvmField val collectionDate: String? = null,
    @SerialName("article_count") @JvmField val articleCount: Int? = null,
    @JvmField val id: Int? = null,
    @JvmField val revision: Int? = null,
    @JvmField val category: String? = null,
    @SerialName("post_id") @JvmField val postId: Int? = null,
    @JvmField val section: String? = null,
)
