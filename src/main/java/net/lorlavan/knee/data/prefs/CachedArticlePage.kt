package net.lorlavan.knee.data.prefs

import kotlinx.serialization.Serializable
import net.lorlavan.knee.data.api.ArticleDto

/**
 * 文献库缓存页。
 */
@Serializable
data class CachedArticlePage(
    @JvmField val total: Int,
    @JvmField val page: Int,
    @JvmField val perPage: Int,
    /** 这页被缓存的时间戳 */
    val savedAt: Long,
    @JvmField val items: List<ArticleDto>,
)
