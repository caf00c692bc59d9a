// Parked until NoteBackupManager compiles (it waits on the MainActivity cycle through BitmapCache and BookCoverLoader): move to src/test/java. Passes with it in place.
package unnamed

import android.net.Uri
import java.io.File
import kotlinx.coroutines.runBlocking
import org.apache.pdfbox.pdmodel.PDDocument
import org.apache.pdfbox.pdmodel.PDPage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The shelf imports a shared PDF and exports a backup; the delivered archive is told from a book, and another shelf previews and restores it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class NoteBackupManagerTest {
    @get:Rule
    val tmp = TemporaryFolder()

    private fun shelf(name: String): NoteBackupManager {
        val library = LocalLibrary(File(tmp.root, "$name/library"))
        val notes = NoteStore(File(tmp.root, "$name/ReadingNotes")) { null }
        return NoteBackupManager(library, notes, ImportQueue(library, File(tmp.root, "$name/cache")))
    }

    @Test
    fun importExportPreviewRestore() = runBlocking {
        LocaleSettings.appliedState.value = LocaleSettings.EN
        val context = RuntimeEnvironment.getApplication()
        val pdf = File(tmp.root, "acl.pdf").also { f -> PDDocument().use { d -> repeat(2) { d.addPage(PDPage()) }; d.save(f) } }
        val a = shelf("a")
        val result = a.importBooks(context, listOf(Uri.fromFile(pdf)))
        assertEquals(listOf("acl"), result.imported.map { it.title })
        assertEquals(listOf("acl"), a.stateFlow.value.entries.map { it.title })

        val out = File(tmp.root, "out.kneedailybackup")
        a.exportBackup(context, Uri.fromFile(out))

        // What BookImportManager sorts a delivered file by: the backup is one, the PDF is not.
        assertEquals(true, UriInputFactory(context, Uri.fromFile(out)).use(UriInput::isBackupFile))
        assertEquals(false, UriInputFactory(context, Uri.fromFile(pdf)).use(UriInput::isBackupFile))

        val b = shelf("b")
        val info = b.importBackupFile(context, Uri.fromFile(out))
        assertEquals(1, info.bookCount)
        assertNotNull(b.stateFlow.value.preview)
        b.prepareRestore()
        assertEquals(1, b.restorer.restoreBackup(info.file).restoredBooks)
        b.finishRestore()
        assertEquals(listOf("acl"), b.stateFlow.value.entries.map { it.title })
    }
}
