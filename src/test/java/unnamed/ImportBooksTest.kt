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
 * several at once); of a two-chapter text and a damaged PDF, the text is shelved and the PDF is refused with the
 * importer's own message.
 */
@RunWith(RobolectricTestRunner::class)
class ImportBooksTest {
    @Test
    fun pickedBooksAreImportedAndADamagedOneIsRefused() {
        val context = RuntimeEnvironment.getApplication()
        val txt = File(context.cacheDir, "tibial-plateau.txt").apply { writeText("Chapter 1\nSchatzker types.\n\nChapter 2\nFixation.\n") }
        val pdf = File(context.cacheDir, "broken.pdf").apply { writeText("%PDF-1.7\n1 0 obj <<\n") }
        val app = AppDriver()
        app.click("Library")
        app.click("Files")
        app.click("Import Books")

        val picker = shadowOf(app.activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.intent.action)
        assertTrue(picker.intent.getBooleanExtra(Intent.EXTRA_ALLOW_MULTIPLE, false))
        val picked = Intent().apply {
            clipData = ClipData.newRawUri("", Uri.fromFile(txt)).apply { addItem(ClipData.Item(Uri.fromFile(pdf))) }
        }
        shadowOf(app.activity).receiveResult(picker.intent, Activity.RESULT_OK, picked)

        assertTrue(app.waitFor("tibial-plateau, TXT"))
        assertTrue(app.texts().toString(), app.waitFor("Imported 1 book\nbroken.pdf: The PDF is damaged or can't be opened"))
    }
}
