/*
 * Serializable record of a reference work that maps snake_case JSON keys to properties and gives
 * most fields defaults. Its one method finds the paired work in the other language, preferring
 * translationOf over a hard-coded pairing.
 */
package net.lorlavan.knee.data.livingreference

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only slug and title lack defaults, so JSON missing either of them fails to decode;
 * homeRecommended defaults to true.
 */
@Serializable
data class LivingReferenceWork(
    @SerialName("id") val id: Int? = null,
    @JvmField val slug: String,
    @JvmField val title: String,
    @JvmField val subtitle: String? = null,
    @SerialName("cover_image_url") @JvmField val coverImageUrl: String? = null,
    @SerialName("intro_md") val introMd: String? = null,
    @SerialName("method_md") val methodMd: String? = null,
    @SerialName("disclaimer_md") val disclaimerMd: String? = null,
    @SerialName("access_level") @JvmField val accessLevel: String? = null,
    @SerialName("required_entry_count") val requiredEntryCount: Int? = null,
    val status: String? = null,
    @SerialName("first_published_at") @JvmField val firstPublishedAt: String? = null,
    @SerialName("home_recommended") val homeRecommended: Boolean = true,
    @SerialName("sort_order") val sortOrder: Int = 0,
    @JvmField val language: String? = null,
    @SerialName("translation_of") @JvmField val translationOf: String? = null,
    val authors: List<String> = emptyList(),
    val publisher: String? = null,
    @SerialName("published_year") val publishedYear: String? = null,
) {
    /** translationOf が自身と異なる非空の slug ならそれを、なければ既知の対応から反対言語の slug を返す。 */
    fun findCounterpartSlug(): String? {
        val own = slug
        val t = translationOf?.trim()
        // Blank values and values equal to the work's own slug are dropped: on slug acl-en, " acl
        // " yields acl, but "acl-en" falls through.
        val fromTranslation = t?.takeIf { it.isNotEmpty() }?.takeIf { it != own }
        if (fromTranslation != null) return fromTranslation
        // The fallback covers only the acl/acl-en pair; any other slug returns null.
        return when (own) {
            "acl" -> "acl-en"
            "acl-en" -> "acl"
            else -> null
        }
    }
}
