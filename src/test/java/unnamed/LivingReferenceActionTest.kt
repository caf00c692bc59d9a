/*
 * Drives LivingReferenceAction with a note that cites a chapter of the "acl" book. When the note's
 * chapter slug matches the open entry's slug "acl-graft", the reading position from the progress
 * setting is kept as a return spot and nothing opens. Otherwise the slug goes to the open step and
 * the note is kept as pending. The opened list records each value the open step receives, and the
 * Unconfined scope runs launched work on the calling thread up to its first suspension, so the
 * asserts can follow invoke directly.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import net.lorlavan.knee.data.livingreference.LivingReferenceEntry
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Going to a note from a living-reference chapter: in the open chapter it is shown there, else its chapter opens. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LivingReferenceActionTest {
    private val entry = LivingReferenceEntry(id = 1, slug = "acl-graft", title = "ACL graft")
    /**
     * The first test expects this anchor and the fractions 0.5 and 0.25 to be copied into the
     * return spot.
     */
    private val progress = LocaleSetting("graft-choice", "Graft choice", 0.5, 0.25, null)

    /**
     * Only the chapter slug changes between the tests; the other arguments build a device-owned
     * green note.
     */
    private fun note(chapterSlug: String) = ReadingNote(null,
        CitationFactory.officialBook("acl", chapterSlug, "ACL graft", ReadingOwner.DEVICE, null), null,
        AnnotationType.NOTE, NoteColor.GREEN, "graft", "check the tunnel", 0L, 0L, null, 0x4181)

    @Test
    fun noteInTheOpenChapterKeepsTheReturnSpot() {
        val opened = mutableListOf<Any?>()
        val returnSpot = DefaultValueFactory.create(null)
        val selected = DefaultValueFactory.create(null)
        val target = note("acl-graft")
        LivingReferenceAction(entry, true, object : Action {}, CoroutineScope(Dispatchers.Unconfined), SuspendStep { opened += it },
            progress, returnSpot, null, NotesWebBridge(), CacheOptions(), selected, DefaultValueFactory.create(null),
            DefaultValueFactory.create(null), 0).invoke(target)

        // The slug matches the open entry, so the open step is never called.
        assertEquals(emptyList<Any?>(), opened)
        val spot = returnSpot.value as ReturnSpot
        assertEquals("graft-choice", spot.headingAnchor)
        assertEquals(0.5, spot.headingProgress, 0.0)
        assertEquals(0.25, spot.scrollFraction, 0.0)
    }

    @Test
    fun noteInAnotherChapterIsKeptToResumeAndItsChapterOpens() {
        val opened = mutableListOf<Any?>()
        val target = note("meniscus-repair")
        LivingReferenceAction(entry, true, object : Action {}, CoroutineScope(Dispatchers.Unconfined), SuspendStep { opened += it },
            progress, DefaultValueFactory.create(null), null, NotesWebBridge(), CacheOptions(), DefaultValueFactory.create(null),
            DefaultValueFactory.create(null), DefaultValueFactory.create(null), 0).invoke(target)

        // "meniscus-repair" differs from "acl-graft", so the open step receives that slug.
        assertEquals(listOf<Any?>("meniscus-repair"), opened)
        // The same note instance, not just an equal one, is expected back as the pending note.
        assertSame(target, s46.h.pendingNote())
    }
}
