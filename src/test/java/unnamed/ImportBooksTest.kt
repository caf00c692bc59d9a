package unnamed

import android.app.Activity
import android.content.ClipData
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
 * Job 12's entry from the start: the Library's Files tab, Import Books, the system picker (the library's formats,
 * several at once); of a two-chapter text, a damaged PDF, a PDF over 100 MB and a Word file, the text is shelved and
 * each of the others is refused with the importer's own message.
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
}
