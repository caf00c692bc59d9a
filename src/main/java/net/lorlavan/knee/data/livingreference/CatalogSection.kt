package net.lorlavan.knee.data.livingreference

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CatalogSection(
    val id: String,
    @JvmField val number: String,
    @JvmField val title: String,
    @JvmField val subtopics: List<CatalogExtra> = emptyList(),
    @SerialName("article_slug") val articleSlug: String? = null,
    // "published", or "planned" (or anything else = not linked)
    @SerialName("publication_status") val publicationStatus: String = "planned",
) {
    /**
     * Resolves the bundled entry when this section may link directly
     * (referenced, published, current version). Returns null when the
     * bundle does not list the slug.
     */
    fun findPublishedEntry(bundle: LivingReferenceBundle): LivingReferenceEntry? {
        // Without a slug the section never links, whatever its status.
        val slug = articleSlug ?: return null
        val entry = bundle.findEntry(slug) ?: return null
        // Any status but exactly "published", including the "planned" default, gives null even
        // when the bundle holds a current entry.
        return if (publicationStatus == "published" && entry.hasCurrentVersion()) entry else null
    }
}
