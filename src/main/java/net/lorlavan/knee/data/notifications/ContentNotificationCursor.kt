/*
 * Serializable state in which every field has a default, so a missing field decodes to false, an
 * empty set or map, or null, and an empty object decodes to a fresh cursor.
 */
package net.lorlavan.knee.data.notifications

import kotlinx.serialization.Serializable

@Serializable
internal data class ContentNotificationCursor(
    @JvmField val articleInitialized: Boolean = false,
    @JvmField val articleIds: Set<Int> = emptySet(),
    @JvmField val articleDay: String? = null,
    @JvmField val bookInitialized: Boolean = false,
    @JvmField val lastBookCheckedAt: Long? = null,
    @JvmField val chapterVersions: Map<String, String> = emptyMap(),
    @JvmField val initializedBookLanguages: Set<String> = emptySet(),
    @JvmField val lastBookCheckedAtByLanguage: Map<String, Long> = emptyMap()
) {
    companion object {
        /**
         * copy as ContentNotificationHelper calls it: a clear bit of mask takes the given value,
         * a set bit keeps the cursor's; the article step (bit 0) and the book step (bit 3) mark
         * their part initialized.
         */
        @JvmStatic
        fun copyWith(
            cursor: ContentNotificationCursor, articleIds: Set<Int>?, articleDay: String?, lastBookCheckedAt: Long?,
            chapterVersions: Map<String, String>?, languages: Set<String>?, checkedAtByLanguage: Map<String, Long>?, mask: Int,
        ) = ContentNotificationCursor(
            if (mask and 1 != 0) cursor.articleInitialized else true,
            if (mask and 2 != 0) cursor.articleIds else articleIds!!,
            if (mask and 4 != 0) cursor.articleDay else articleDay,
            if (mask and 8 != 0) cursor.bookInitialized else true,
            if (mask and 16 != 0) cursor.lastBookCheckedAt else lastBookCheckedAt,
            if (mask and 32 != 0) cursor.chapterVersions else chapterVersions!!,
            if (mask and 64 != 0) cursor.initializedBookLanguages else languages!!,
            if (mask and 128 != 0) cursor.lastBookCheckedAtByLanguage else checkedAtByLanguage!!,
        )
    }
}
