package unnamed

import android.app.Activity
import android.content.Intent
import android.net.Uri
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Job 15 from the start: a book imported through MainActivity, with a note, and a chapter favourite are backed up with
 * the Files tab's Export Backup (ReaderActionLambda 0 into the created document); the book is removed, the device's
 * notes erased and the favourite taken off; a damaged copy of the backup delivered to MainActivity is refused with the
 * reader's message, and the backup itself delivered is previewed and restored with Restore (RestoreBackupContinuation
 * 4): the Library tab's Files lists the book again, and its note and the favourite are back.
 */
@RunWith(RobolectricTestRunner::class)
class BackupRestoreFromStartTest {
    @Test
    fun aBackedUpBookComesBackFromTheDeliveredBackup() {
        val context = RuntimeEnvironment.getApplication()
        val book = File(context.cacheDir, "acl-notes.txt").apply { writeText("ACL graft notes\n") }
        val app = AppDriver(Intent(Intent.ACTION_VIEW, Uri.fromFile(book)))
        app.click("Library")
        app.click("Files")
        assertTrue(app.waitFor("acl-notes, TXT"))
        val shelf = ApiClientHolder.get().noteBackupState.value!!
        val shelved = { shelf.stateFlow.value.entries.map { it as LocalDocument }.single { it.title == "acl-notes" } }
        val notes = ApiClientHolder.get().noteStoreLazy.value as NoteStore
        val noted = { notes.listNotes(null, null, false).any { (it as ReadingNote).text == "graft size 9 mm" } }
        notes.upsertNote(ReadingNote(null, shelved().toDocumentKey(), null, null, null, "", "graft size 9 mm", 0L, 0L, null, 0x41BD),
            System.currentTimeMillis(), NoteCodec.randomUuid())
        val favorites = ApiClientHolder.get().livingReferenceRepository.journal()
        favorites.updateSet("guest") { (it as Set<*>) + "acl-handbook/graft-choice" }

        val backup = File(context.cacheDir, "shelf.kneedailybackup")
        app.click("Export Backup")
        val create = shadowOf(app.activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, create.intent.action)
        shadowOf(app.activity).receiveResult(create.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(backup)))
        assertTrue(app.waitFor("Bookshelf & notes backup exported"))
        // The book leaves the shelf, this device's notes are erased (as signing out erases them), the favourite is taken off.
        shelf.deleteBook(shelved().documentId, false)
        notes.removeLocalNotes()
        favorites.updateSet("guest") { emptySet<String>() }
        assertTrue(app.until { app.texts().none { it.contains("acl-notes") } && !noted() })

        val damaged = File(context.cacheDir, "damaged.kneedailybackup").apply { writeBytes(backup.readBytes().let { it.copyOf(it.size / 2) }) }
        app.activity.onNewIntent(Intent(Intent.ACTION_VIEW, Uri.fromFile(damaged)))
        assertTrue(app.waitFor("The backup trailer is invalid. Reading was refused."))
        app.click("OK")
        app.activity.onNewIntent(Intent(Intent.ACTION_VIEW, Uri.fromFile(backup)))
        assertTrue(app.until { shelf.stateFlow.value.preview != null })
        assertTrue(app.until { app.texts().contains("Restore") })
        app.nodes().first { it.text == "Restore" }.performClick()
        assertTrue(app.waitFor("acl-notes, TXT"))
        assertTrue(app.until { noted() })
        assertEquals(setOf("acl-handbook/graft-choice"), favorites.readOfficialBookmarks()["guest"])
    }
}
