/*
 * Serializable article record: id, title and pmid are required; journal, pubDate and doi default
 * to null.
 */
package net.lorlavan.knee.data.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class LinkedArticleDto(
    val id: Int,
    val title: String,
    val journal: String? = null,
    @SerialName("pub_date") val pubDate: String? = null,
    val doi: String? = null,
    val pmid: String,
)
