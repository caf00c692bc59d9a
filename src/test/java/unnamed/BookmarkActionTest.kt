/*
 * Builds a BookmarkAction for a fixed entry, bundle and LocaleSetting, then invokes it with one
 * ReferencePosition. The tests use an Unconfined scope, so launched work starts on the test
 * thread. With no notes and a NoteStore in a fresh folder, one bookmark must be saved and no
 * message set. With a note anchored 24 characters before the position, that same note must become
 * the selected value.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import net.lorlavan.knee.data.livingreference.LivingReferenceBundle
import net.lorlavan.knee.data.livingreference.LivingReferenceEntry
import net.lorlavan.knee.data.livingreference.LivingReferenceWork
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The living-reference reader's bookmark: a note near the position is selected, else a bookmark is saved there. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BookmarkActionTest {
    @get:Rule val tmp = TemporaryFolder()

    private val entry = LivingReferenceEntry(id = 7, slug = "acl-graft", title = "ACL graft")
    private val bundle = LivingReferenceBundle(contentVersion = "v3", work = LivingReferenceWork(slug = "knee", title = "Knee"))

    /**
     * Only the notes, the repository, the scope and the two states vary between tests.
     */
    private fun action(notes: List<Any?>, repository: JournalRepository, scope: CoroutineScope, message: MutableState2, selected: MutableState2) =
        BookmarkAction(notes, entry, bundle, null, LocaleSetting("graft", "Graft choice", 0.5, 0.0, null), "knee", repository, null,
            scope, message, selected, DefaultValueFactory.create(null))

    @Test
    fun aPositionWithoutANoteNearbyIsSavedAsABookmarkUnderItsHeading() {
        val repository = JournalRepository().apply { store = NoteStore(tmp.newFolder("ReadingNotes"), { null }) }
        // The scope's parent Job lets the test wait for every coroutine the action launches.
        val job = Job()
        val message = DefaultValueFactory.create(null)
        action(emptyList<Any?>(), repository, CoroutineScope(job + Dispatchers.Unconfined), message, DefaultValueFactory.create(null))
            .x(ReferencePosition(120, null, "Hamstring autograft"))
        // Joining each child makes sure any save has finished before the store is read.
        runBlocking { job.children.forEach { it.join() } }

        assertNull(message.value)
        // The citation repeats the entry's slug and title and the bundle's version under the
        // "knee" work, so only this chapter's notes are listed.
        val saved = repository.store.listNotes(CitationFactory.create("knee", "acl-graft", "ACL graft", ReadingOwner.DEVICE, "v3"), null, true)
        val note = saved.single() as ReadingNote
        assertEquals(AnnotationType.BOOKMARK, note.kind)
        // The position carries no heading, and the expected text is the LocaleSetting's "Graft
        // choice".
        assertEquals("Graft choice", note.text)
        assertEquals("Hamstring autograft", note.quote)
        // The anchor keeps the position's 120.
        assertEquals(120, note.anchor.startUTF16)
    }

    @Test
    fun aNoteWithin24CharactersOfThePositionIsSelectedInstead() {
        val near = ReadingNote(null, CitationFactory.create("knee", "acl-graft", "ACL graft", ReadingOwner.DEVICE, "v3"),
            DocumentParser2.createAnchor(ReferencePosition(100, "Graft choice", "graft"), "acl-graft", "v3", null),
            AnnotationType.NOTE, NoteColor.GREEN, "graft", "check", 0L, 0L, null, 0x4181)
        val selected = DefaultValueFactory.create(null)
        // The repository is given no store, and the test checks only the selection.
        action(listOf(near), JournalRepository(), CoroutineScope(Dispatchers.Unconfined), DefaultValueFactory.create(null), selected)
            .x(ReferencePosition(124, null, null))
        // The note is anchored at 100 and the position is 124, 24 characters on; the exact same
        // object must be selected.
        assertSame(near, selected.value)
    }
}
