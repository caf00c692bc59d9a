package unnamed

import android.content.Intent
import android.net.Uri
import java.io.File
import net.lorlavan.knee.localreader.LocalDocumentReaderActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Job 12 from the start: a TXT file opened with the app (MainActivity's VIEW delivery, BookImportManager) is imported
 * into the local library and opened in the local reader, and it is listed on the Library tab's Files, where a tap
 * opens it again.
 */
@RunWith(RobolectricTestRunner::class)
class LocalImportTest {
    @Test
    fun anOpenedTextFileIsImportedListedAndOpened() {
        val context = RuntimeEnvironment.getApplication()
        val text = "Meniscus notes\n\nThe medial meniscus carries load.\n"
        val file = File(context.cacheDir, "meniscus-notes.txt").apply { writeText(text) }
        val app = AppDriver(Intent(Intent.ACTION_VIEW, Uri.fromFile(file)))
        // The one imported book opens in the local reader by itself.
        assertTrue(app.until { shadowOf(app.activity).peekNextStartedActivity() != null })
        val opened = shadowOf(app.activity).nextStartedActivity
        assertEquals(LocalDocumentReaderActivity::class.java.name, opened.component!!.className)
        val id = ReaderHelpers2.readReaderArguments(opened)!!.documentId
        assertEquals(text, LocalLibrary.Companion.getLibrary(context).resolveOriginal(id)!!.readText())

        app.click("Library")
        app.click("Files")
        app.click("meniscus-notes, TXT")
        val open = shadowOf(app.activity).nextStartedActivity
        assertEquals(id, ReaderHelpers2.readReaderArguments(open)!!.documentId)
        Robolectric.buildActivity(LocalDocumentReaderActivity::class.java, open).setup()
    }
}
