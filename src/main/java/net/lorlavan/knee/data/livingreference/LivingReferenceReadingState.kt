/*
 * Holds serializable reading progress as string-keyed maps, a set of bookmark keys and a list of
 * saved sections, each empty by default. hasBookmark tests membership in the set, and the
 * companion copy rebuilds the state from a bit mask.
 */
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
     * Bookmarks are looked up by the key that forKey builds from entryId and workId, so only
     * entries stored under that same key form match.
     */
    fun hasBookmark(entryId: String, workId: String): Boolean = entryId.forKey(workId) in bookmarks

    /**
     * A clear mask bit needs a non-null argument or the !! throws, and mask 31 yields a state
     * equal to the input.
     */
    companion object {
        /** copy for the Java callers (LambdaDispatcher2 case 19): a set mask bit keeps that field (1 positions .. 16 savedSections). */
        @JvmStatic
        fun copy(
            state: LivingReferenceReadingState, positions: Map<String, LivingReferencePosition>?, lastEntryByWork: Map<String, String>?,
            bookmarks: Set<String>?, lastOpenedByWork: Map<String, LivingReferenceOpenedEntry>?, savedSections: List<SavedBookSection>?, mask: Int,
        ): LivingReferenceReadingState = LivingReferenceReadingState(
            if (mask and 1 != 0) state.positions else positions!!,
            if (mask and 2 != 0) state.lastEntryByWork else lastEntryByWork!!,
            if (mask and 4 != 0) state.bookmarks else bookmarks!!,
            if (mask and 8 != 0) state.lastOpenedByWork else lastOpenedByWork!!,
            if (mask and 16 != 0) state.savedSections else savedSections!!,
        )
    }
}
