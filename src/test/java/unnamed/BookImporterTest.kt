/*
 * Runs BookImporter over two separate shelves in a temporary folder. A one-page PDF made with
 * PDFBox is imported into shelf a, which reports an English count message. Shelf a is then
 * exported as a backup. Importing that backup file into shelf b opens a restore preview rather
 * than importing, and the message stays unset.
 */
package unnamed

import android.net.Uri
import java.io.File
import kotlinx.coroutines.runBlocking
import org.apache.pdfbox.pdmodel.PDDocument
import org.apache.pdfbox.pdmodel.PDPage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The library's file pick (BookImporter): a book is imported and reported, a backup opens its preview. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BookImporterTest {
    @get:Rule
    val tmp = TemporaryFolder()

    /**
     * Each shelf gets its own library, notes folder and import cache under its name, so a and b
     * share no files; the note store's lambda returns null.
     */
    private fun shelf(name: String): NoteBackupManager {
        val library = LocalLibrary(File(tmp.root, "$name/library"))
        return NoteBackupManager(library, NoteStore(File(tmp.root, "$name/ReadingNotes")) { null }, ImportQueue(library, File(tmp.root, "$name/cache")))
    }

    /**
     * A plain MutableState lets the test read the message BookImporter writes, with no composition
     * running.
     */
    private class Message : androidx.compose.runtime.MutableState<String?> {
        override var value: String? = null
    }

    @Test
    fun aBookIsImportedAndABackupIsPreviewed() = runBlocking {
        // The locale is forced to English, so the count message can be compared as text.
        LocaleSettings.appliedState.value = LocaleSettings.EN
        val context = RuntimeEnvironment.getApplication()
        val pdf = File(tmp.root, "acl.pdf").also { f -> PDDocument().use { d -> d.addPage(PDPage()); d.save(f) } }
        val a = shelf("a")
        val imported = Message()
        BookImporter(listOf(Uri.fromFile(pdf)), a, context, imported).importAll()
        assertEquals("Imported 1 book", imported.value)

        val backup = File(tmp.root, "out.kneedailybackup")
        a.exportBackup(context, Uri.fromFile(backup))
        val b = shelf("b")
        val previewed = Message()
        BookImporter(listOf(Uri.fromFile(backup)), b, context, previewed).importAll()
        // For a backup file no message is written; the shelf's state gets a preview instead.
        assertNull(previewed.value)
        assertNotNull(b.stateFlow.value.preview)
    }
}
