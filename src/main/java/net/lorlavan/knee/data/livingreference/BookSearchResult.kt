/*
 * Holds one page of search hits decoded from JSON.
 */
package net.lorlavan.knee.data.livingreference

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Absent keys default to page 1, 20 per page, a total of 0 and no items.
 */
@Serializable
data class BookSearchResult(
    val total: Int = 0,
    val page: Int = 1,
    @SerialName("per_page") val perPage: Int = 20,
    val items: List<BookSearchItem> = emptyList(),
)
