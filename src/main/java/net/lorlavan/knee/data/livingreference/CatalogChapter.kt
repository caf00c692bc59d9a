package net.lorlavan.knee.data.livingreference

import kotlinx.serialization.Serializable

/**
 * A chapter. Chapters carry no article content themselves; articles are
 * linked from their sections.
 */
@Serializable
data class CatalogChapter(
    @JvmField val id: String,
    @JvmField val ordinal: Int,
    @JvmField val title: String,
    @JvmField val sections: List<CatalogSection> = emptyList(),
)
