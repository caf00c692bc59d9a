package net.lorlavan.knee.data.livingreference

import kotlinx.serialization.Serializable
import unnamed.forKey

@Serializable
data class LivingReferenceReadingState(
    @JvmField val positions: Map<String, LivingReferencePosition> = emptyMap(),
    @JvmField val lastEntryByWork: Map<String, String> = emptyMap(),
    @JvmField val bookmarks: Set<String> = emptySet(),
    @JvmField val lastOpenedByWork: Map<String, LivingReferenceOpenedEntry> = emptyMap(),
    @JvmField val savedSections: List<SavedBookSection> = emptyList(),
) {
    /**
     * A bookmark matches only the key entryId.forKey(workId) produces, not the bare entryId.
     */
    fun hasBookmark(workId: String, entryId: String): Boolean = entryId.forKey(workId) in bookmarks
}
