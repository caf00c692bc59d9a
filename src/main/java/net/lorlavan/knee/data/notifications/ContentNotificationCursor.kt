/*
 * Serializable state in which every field has a default, so a missing field decodes to false, an
 * empty set or map, or null, and an empty object decodes to a fresh cursor.
 */
package net.lorlavan.knee.data.notifications

import kotlinx.serialization.Serializable

@Serializable
internal data class ContentNotificationCursor(
    val articleInitialized: Boolean = false,
    val articleIds: Set<String> = emptySet(),
    val articleDay: String? = null,
    val bookInitialized: Boolean = false,
    val lastBookCheckedAt: Long? = null,
    val chapterVersions: Map<String, Int> = emptyMap(),
    val initializedBookLanguages: Set<String> = emptySet(),
    val lastBookCheckedAtByLanguage: Map<String, Long> = emptyMap()
)
