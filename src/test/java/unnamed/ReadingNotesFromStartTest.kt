package unnamed

import android.content.Intent
import android.net.Uri
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Job 13 from the start: a note kept on a book imported through MainActivity is in the app's reading notes (the
 * container's NoteStore, which the reader and the notes screen use; they do not compile yet) for that book; removing
 * the book from the shelf (keeping notes) leaves the note marked as missing its book.
 */
@RunWith(RobolectricTestRunner::class)
class ReadingNotesFromStartTest {
    @Test
    fun aBooksNoteIsListedForItAndGoesWithIt() {
        val context = RuntimeEnvironment.getApplication()
        val file = File(context.cacheDir, "pcl-notes.txt").apply { writeText("PCL notes\n") }
        val app = AppDriver(Intent(Intent.ACTION_VIEW, Uri.fromFile(file)))
        app.click("Library")
        app.click("Files")
        assertTrue(app.waitFor("pcl-notes, TXT"))
        val shelf = ApiClientHolder.get().noteBackupState.value!!
        val book = shelf.stateFlow.value.entries.map { it as LocalDocument }.single { it.title == "pcl-notes" }
        val notes = ApiClientHolder.get().noteStoreLazy.value as NoteStore

        notes.upsertNote(ReadingNote(null, book.toDocumentKey(), null, null, null, "", "check the graft", 0L, 0L, null, 0x41BD),
            System.currentTimeMillis(), NoteCodec.randomUuid())
        val kept = notes.listNotes(book.toDocumentKey(), null, true).single() as ReadingNote
        assertEquals("check the graft" to AnchorStatus.RESOLVED, kept.text to kept.resolution)

        // Removed from the shelf keeping its notes: the note stays, marked as missing its book (it can be relinked).
        shelf.deleteBook(book.documentId, false)
        assertTrue(app.until { app.texts().none { it.contains("pcl-notes") } })
        val orphan = notes.listNotes(book.toDocumentKey(), null, true).single() as ReadingNote
        assertEquals("check the graft" to AnchorStatus.SOURCE_MISSING, orphan.text to orphan.resolution)
    }
}
