package net.lorlavan.knee.data.livingreference

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One entry in the Living Reference table of contents.
 *
 * Every field other than slug and title has a default.
 */
@Serializable
data class LivingReferenceTOCEntry(
    val slug: String,
    val title: String,
    @SerialName("short_title") val shortTitle: String? = null,
    val icon: String? = null,
    @SerialName("sort_order") @JvmField val sortOrder: Int = 0,
    /** Chapter number, kept as a string. */
    @SerialName("chapter_number") val chapterNumber: String = "",
    @SerialName("chapter_ordinal") val chapterOrdinal: Int? = null,
    @SerialName("part_ordinal") val partOrdinal: Int? = null,
    /** Defaults to 'planned'. */
    @SerialName("publication_status") @JvmField val publicationStatus: String = "planned",
    @SerialName("part_id") val partId: Int? = null,
    @SerialName("part_slug") val partSlug: String = "",
    @SerialName("part_title") val partTitle: String = "",
    @SerialName("part_sort_order") @JvmField val partSortOrder: Int = 0,
)
