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
 * Job 15 from the start: a book imported through MainActivity is backed up (the export step, ReaderActionLambda 0),
 * removed, and the backup delivered to MainActivity is previewed and restored (RestoreBackupContinuation 4, the
 * confirm step; their settings buttons do not compile yet): the Library tab's Files lists the book again.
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

        val backup = File(context.cacheDir, "shelf.kneedailybackup")
        assertEquals("Bookshelf & notes backup exported",
            ReaderActionLambda(shelf, context, Uri.fromFile(backup), null, 0).invokeSuspend(kotlin.Unit))
        shelf.deleteBook(shelf.stateFlow.value.entries.map { it as LocalDocument }.single { it.title == "acl-notes" }.documentId, false)
        assertTrue(app.until { app.texts().none { it.contains("acl-notes") } })

        app.activity.onNewIntent(Intent(Intent.ACTION_VIEW, Uri.fromFile(backup)))
        assertTrue(app.until { shelf.stateFlow.value.preview != null })
        RestoreBackupContinuation(shelf, null, 4).invokeSuspend(kotlin.Unit)
        assertTrue(app.waitFor("acl-notes, TXT"))
    }
}
