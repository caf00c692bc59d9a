package net.lorlavan.knee.widget

import kotlinx.serialization.Serializable

/**
 * Widget 展示用的文章条目。
 */
@Serializable
data class WidgetItem(
    val id: Int,
    val title: String,
    val originalTitle: String? = null,
    val titleCn: String? = null,
    val summaryCn: String? = null,
    val journal: String? = null,
    val pubDate: String? = null,
    val score: Int? = null,
    val category: String? = null,
)
