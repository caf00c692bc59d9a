package net.lorlavan.knee.data.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Generic paginated response envelope with the shape
 * `{total, page, per_page, items: [...]}`.
 */
@Serializable
data class Paginated<T>(
    val total: Int,
    val page: Int,
    @SerialName("per_page") val perPage: Int,
    val items: List<T>,
)
