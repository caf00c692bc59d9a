/*
 * Describes one book as read from serialized data, with snake_case keys mapped by SerialName and
 * defaults for absent keys. It can derive a readable chapter count and turn its slug and language
 * into locale settings.
 */
package net.lorlavan.knee.data.livingreference

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import unnamed.LocaleSettings as BookReadingLocale
import unnamed.toLocaleSettings

@Serializable
data class BookSummary(
    @JvmField val slug: String,
    @JvmField val title: String,
    val subtitle: String? = null,
    @SerialName("entry_count") @JvmField val entryCount: Int = 0,
    @SerialName("access_level") val accessLevel: String? = null,
    @SerialName("cover_image_url") val coverImageUrl: String? = null,
    @SerialName("home_recommended") @JvmField val homeRecommended: Boolean = true,
    @SerialName("sort_order") @JvmField val sortOrder: Int = 0,
    @SerialName("latest_published_at") val latestPublishedAt: String? = null,
    @SerialName("recent_updates") @JvmField val recentUpdates: List<BookRecentUpdate>? = null,
    @JvmField val author: String? = null,
    val language: String? = null,
    @SerialName("translation_of") val translationOf: String? = null,
    @SerialName("readable_chapter_count") val readableChapterCount: Int? = null,
) {
    fun computeReadableChapterCount(): Int {
        // An explicit count wins, even zero.
        readableChapterCount?.let { return it }
        val updates = recentUpdates.orEmpty()
        // A "contents" entry is not counted as a readable chapter.
        val hasContents = updates.any { it.slug == "contents" }
        // Example: entryCount 5 with a contents update gives 4; entryCount 0 with one would give
        // -1, clamped to 0.
        return (entryCount - (if (hasContents) 1 else 0)).coerceAtLeast(0)
    }

    /**
     * Forwards slug and language, which may be null, to toLocaleSettings.
     */
    fun toBookLocale(): BookReadingLocale = toLocaleSettings(slug, language)
}
