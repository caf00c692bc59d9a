package net.lorlavan.knee.data.livingreference

import kotlinx.serialization.Serializable

/**
 * Catalog model for the Living Reference landing tree. The catalog
 * follows the structure parts → chapters → sections → optional
 * subtopics. Sections link to their `article_slug` when the article
 * exists in the bundle and is published with a current version.
 *
 * A chapter carries sections but no article content itself.
 */
@Serializable
data class CatalogPart(
    @JvmField val id: String,
    val number: Int,
    @JvmField val title: String,
    val subtitle: String? = null,
    @JvmField val chapters: List<CatalogChapter> = emptyList(),
)
