/*
 * Serializable catalog tree in which parts hold chapters and chapters hold sections; chapters()
 * and sections() flatten only the parts, leaving frontMatter and appendices out of both lists and
 * out of isValid().
 */
package net.lorlavan.knee.data.livingreference

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class LivingReferenceCatalog(
    @SerialName("schema_version") val schemaVersion: Int = 0,
    val revision: String = "",
    @JvmField val parts: List<CatalogPart> = emptyList(),
    @SerialName("front_matter") val frontMatter: List<CatalogChapter> = emptyList(),
    val appendices: List<CatalogChapter> = emptyList(),
) {
    fun chapters(): List<CatalogChapter> = parts.flatMap { it.chapters }
    fun sections(): List<CatalogSection> = chapters().flatMap { it.sections }

    /** Schema 1, non-empty, unique non-blank ids, and every chapter and section fully filled in. */
    fun isValid(): Boolean {
        val ids = parts.map { it.id } + chapters().map { it.id } + sections().map { it.id }
        return schemaVersion == 1 &&
            parts.isNotEmpty() &&
            chapters().isNotEmpty() &&
            ids.none { it.isBlank() } &&
            ids.size == ids.toSet().size &&
            chapters().all { it.ordinal > 0 && it.title.isNotBlank() } &&
            sections().all { it.number.isNotBlank() && it.title.isNotBlank() }
    }
}
