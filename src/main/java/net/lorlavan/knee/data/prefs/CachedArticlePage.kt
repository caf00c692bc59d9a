package net.lorlavan.knee.data.prefs

import kotlinx.serialization.Serializable
import net.lorlavan.knee.widget.WidgetItem

/**
 * 文献库缓存页。
 */
@Serializable
data class CachedArticlePage(
    val total: Int,
    val page: Int,
    val perPage: Int,
    /** 这页被缓存的时间戳 */
    val savedAt: Long,
    val items: List<WidgetItem>,
)
