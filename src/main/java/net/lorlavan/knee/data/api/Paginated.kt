package net.lorlavan.knee.data.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Generic paginated response envelope with the shape
 * `{total, page, per_page, items: [...]}`.
 */
@Serializable
data class Paginated<T>(
    @JvmField val total: Int,
    @JvmField val page: Int,
    @JvmField @SerialName("per_page") val perPage: Int,
    @JvmField val items: List<T>,
)
