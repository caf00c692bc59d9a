package net.lorlavan.knee.data.livingreference

import kotlinx.serialization.Serializable

/**
 * A chapter. Chapters carry no article content themselves; articles are
 * linked from their sections.
 */
@Serializable
data class CatalogChapter(
    val id: String,
    val ordinal: Int,
    val title: String,
    val sections: List<CatalogSection> = emptyList(),
)
