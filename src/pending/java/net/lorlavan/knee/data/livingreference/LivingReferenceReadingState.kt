package net.lorlavan.knee.data.livingreference

import kotlinx.serialization.Serializable
import unnamed.forKey

@Serializable
data class LivingReferenceReadingState(
    val positions: Map<String, LivingReferenceReadingPoint> = emptyMap(),
    val lastEntryByWork: Map<String, String> = emptyMap(),
    val bookmarks: Set<String> = emptySet(),
    val lastOpenedByWork: Map<String, Long> = emptyMap(),
    val savedSections: List<String> = emptyList(),
) {
    /**
     * A bookmark matches only the key entryId.forKey(workId) produces, not the bare entryId.
     */
    fun hasBookmark(workId: String, entryId: String): Boolean = entryId.forKey(workId) in bookmarks
}
