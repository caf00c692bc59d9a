package unnamed

import net.lorlavan.knee.data.livingreference.LivingReferencePosition
import net.lorlavan.knee.data.livingreference.LivingReferenceReadingState
import net.lorlavan.knee.data.livingreference.ReadingStateStore
import net.lorlavan.knee.data.livingreference.SavedBookSection
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The reading state a signed-in reader takes over from the guest (ReadingStateStore.mergeStates, as
 * the repository's loadReadingState calls it): per chapter the later position wins, bookmarks add
 * up, and a section saved on both sides is kept once, newest first.
 */
class ReadingStateMergeTest {
    @Test
    fun theGuestsReadingCarriesOverAndTheLaterPositionWins() {
        val guest = LivingReferenceReadingState(
            positions = mapOf("acl/rehab" to LivingReferencePosition("rehab", updatedAt = 200), "acl/graft-choice" to LivingReferencePosition("graft-choice", updatedAt = 50)),
            bookmarks = setOf("acl/rehab"),
            savedSections = listOf(SavedBookSection("acl", "rehab", "return", "Return to sport", "Rehabilitation", savedAt = 300)),
        )
        val own = LivingReferenceReadingState(
            positions = mapOf("acl/graft-choice" to LivingReferencePosition("graft-choice", headingAnchor = "autograft", updatedAt = 100)),
            bookmarks = setOf("acl/graft-choice"),
            savedSections = listOf(SavedBookSection("acl", "rehab", "return", "Return to sport", "Rehabilitation", savedAt = 100),
                SavedBookSection("acl", "graft-choice", "autograft", "Autograft", "Graft choice", savedAt = 400)),
        )
        val merged = ReadingStateStore.mergeStates(guest, own)
        assertEquals(200L, merged.positions.getValue("acl/rehab").updatedAt)
        assertEquals("autograft", merged.positions.getValue("acl/graft-choice").headingAnchor)
        assertEquals(setOf("acl/rehab", "acl/graft-choice"), merged.bookmarks)
        assertEquals(listOf(400L, 300L), merged.savedSections.map { it.savedAt })
    }
}
