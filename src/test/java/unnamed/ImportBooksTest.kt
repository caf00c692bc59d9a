package unnamed

import android.app.Activity
import android.content.ClipData
import android.content.Intent
import android.net.Uri
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Job 12's entry from the start: the Library's Files tab, Import Books, the system picker (the library's formats,
 * several at once); of a two-chapter text, a damaged PDF, a PDF over 100 MB and a Word file, the text is shelved and
 * each of the others is refused with the importer's own message. A book is removed from the Files tab with its notes or
 * keeping them, and a shared file whose import did not finish is imported by Retry Import.
 */
@RunWith(RobolectricTestRunner::class)
class ImportBooksTest {
    @Test
    fun pickedBooksAreImportedAndADamagedOneIsRefused() {
        val context = RuntimeEnvironment.getApplication()
        val txt = File(context.cacheDir, "tibial-plateau.txt").apply { writeText("Chapter 1\nSchatzker types.\n\nChapter 2\nFixation.\n") }
        val pdf = File(context.cacheDir, "broken.pdf").apply { writeText("%PDF-1.7\n1 0 obj <<\n") }
        val docx = File(context.cacheDir, "rehab.docx").apply { writeText("PK") }
        val huge = File(context.cacheDir, "atlas.pdf").apply { java.io.RandomAccessFile(this, "rw").use { it.setLength(101L * 1024 * 1024) } }
        val app = AppDriver()
        app.click("Library")
        app.click("Files")
        app.click("Import Books")

        val picker = shadowOf(app.activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.intent.action)
        assertTrue(picker.intent.getBooleanExtra(Intent.EXTRA_ALLOW_MULTIPLE, false))
        val picked = Intent().apply {
            clipData = ClipData.newRawUri("", Uri.fromFile(txt)).apply { listOf(pdf, docx, huge).forEach { addItem(ClipData.Item(Uri.fromFile(it))) } }
        }
        shadowOf(app.activity).receiveResult(picker.intent, Activity.RESULT_OK, picked)

        assertTrue(app.waitFor("tibial-plateau, TXT"))
        assertTrue(app.texts().toString(), app.waitFor("Imported 1 book\natlas.pdf: A single file can't be over 100 MB\n" +
            "broken.pdf: The PDF is damaged or can't be opened\nrehab.docx: This format is not supported. Import a PDF, EPUB, or TXT/Markdown text."))
    }

    @Test
    fun aBookIsRemovedKeepingItsNotesOrWithThem() {
        val context = RuntimeEnvironment.getApplication()
        val books = listOf("acl-graft", "pcl-graft").map { File(context.cacheDir, "$it.txt").apply { writeText("Chapter 1\n$it tunnels.\n") } }
        val app = AppDriver()
        app.click("Library")
        app.click("Files")
        app.click("Import Books")
        val picker = shadowOf(app.activity).nextStartedActivityForResult
        shadowOf(app.activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().apply {
            clipData = ClipData.newRawUri("", Uri.fromFile(books[0])).apply { addItem(ClipData.Item(Uri.fromFile(books[1]))) }
        })
        assertTrue(app.waitFor("Imported 2 books"))
        // A note on each book.
        val store = ApiClientHolder.get().navigator
        val keys = LocalLibrary.Companion.getLibrary(context).sortedItems().associate { (it as LocalDocument).title to it.toDocumentKey() }
        for (key in keys.values) {
            store.upsertNote(ReadingNote(NoteCodec.randomUuid(), key, null, AnnotationType.HIGHLIGHT, null, "", "Tunnel position", 1L, 1L, null, 0x4010),
                1L, NoteCodec.randomUuid())
        }
        for ((title, choice) in listOf("acl-graft" to "Keep Notes", "pcl-graft" to "Delete Notes Too")) {
            app.nodes().let { nodes -> nodes.drop(nodes.indexOfFirst { it.text?.contains(title) == true }).first { it.text == "Delete" } }.performClick()
            app.click(choice)
            assertTrue(app.until { app.texts().none { it.contains(title) } })
        }
        assertEquals(1, store.listNotes(keys["acl-graft"], null, false).size)
        assertEquals(0, store.listNotes(keys["pcl-graft"], null, false).size)
    }

    @Test
    fun aSharedFileWhoseImportDidNotFinishIsImportedByRetryImport() {
        val context = RuntimeEnvironment.getApplication()
        // The import queue can't be read while the file is shared: the import manager keeps it for a retry.
        val queue = File(LocalLibrary.Companion.getLibrary(context).root, "import-queue.json").apply { parentFile!!.mkdirs(); writeText("{") }
        val file = File(context.cacheDir, "ligament-notes.txt").apply { writeText("Chapter 1\nThe ACL.\n") }
        val app = AppDriver(Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file)))
        assertTrue(app.waitFor("The import queue can't be read."))
        app.click("OK")
        app.click("Library")
        app.click("Files")
        assertFalse(app.texts().any { it.contains("ligament-notes") })
        queue.delete()
        app.click("Retry Import")
        assertTrue(app.waitFor("ligament-notes, TXT"))
        assertFalse(app.texts().contains("Retry Import"))
    }
}
