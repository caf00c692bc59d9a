package unnamed

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.SystemClock
import android.view.MotionEvent
import android.view.inputmethod.EditorInfo
import java.io.File
import net.lorlavan.knee.MainActivity
import net.lorlavan.knee.ui.pdf.PdfReaderActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/**
 * Job 4 from the start: an article opened from Today is saved, shared (its link; its DOI opens), cited, and gets a picked PDF
 * (not a text file) that then opens, through its More actions menu; its title block, summary and links; its toolbar counts
 * its notes and opens its source.
 */
@RunWith(RobolectricTestRunner::class)
class ArticleDetailActionsTest {
    companion object {
        @ClassRule @JvmField
        val server = StubServer()
    }

    @Test
    fun anOpenedArticleIsSavedSharedCitedAndGetsItsPdf() {
        val app = AppDriver()
        val activity = shadowOf(app.activity)
        app.click("Meniscal root repair")
        app.click("Save")
        assertTrue(app.waitFor("Saved"))
        more(app, "Share Paper")
        val shared = activity.nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("https://pubmed.ncbi.nlm.nih.gov/38000003/", shared.getStringExtra(Intent.EXTRA_TEXT))
        app.click("DOI")
        assertEquals("https://doi.org/10.1000/knee.3", activity.nextStartedActivity.dataString)
        more(app, "Copy Citation")
        assertTrue(app.waitFor("Citation copied"))
        val clip = (app.activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!.getItemAt(0).text
        assertTrue(clip.toString(), clip.contains("Arthroscopy") && clip.contains("PMID: 38000003"))

        // A picked file that isn't a PDF is refused with BookUtils.copyPdf's message, and no PDF is attached.
        more(app, "Source & PDF")
        val text = File(app.activity.cacheDir, "root-repair.txt").apply { writeText("Meniscal root repair") }
        activity.receiveResult(activity.nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(text)))
        assertTrue(app.waitFor("File is not a valid PDF"))
        assertTrue(app.texts().none { it == "Open Local PDF" })
        more(app, "Source & PDF")
        val pick = activity.nextStartedActivityForResult
        val pdf = File(app.activity.cacheDir, "root-repair.pdf").apply { writeBytes("%PDF-1.4\n%%EOF\n".toByteArray()) }
        activity.receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(pdf)))
        // The refusal's message went with that attach.
        assertTrue(app.waitFor("Open Local PDF") && "File is not a valid PDF" !in app.texts())
        app.click("Open Local PDF")
        val open = activity.nextStartedActivity
        assertEquals(PdfReaderActivity::class.java.name, open.component!!.className)
        assertTrue(File(open.getStringExtra("pdf_file")!!).readText().startsWith("%PDF"))
    }

    /** A refused attach's message is that article page's only: another article's page shows none. */
    @Test
    fun aRefusedAttachsMessageStaysOffAnotherArticle() {
        val app = AppDriver()
        val activity = shadowOf(app.activity)
        app.click("Meniscal root repair")
        assertTrue(app.waitFor("PubMed"))
        more(app, "Source & PDF")
        val text = File(app.activity.cacheDir, "root-repair.txt").apply { writeText("Meniscal root repair") }
        activity.receiveResult(activity.nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(text)))
        assertTrue(app.waitFor("File is not a valid PDF"))
        app.nodes().first { it.config.get(SemanticsReceiver.CONTENT_DESCRIPTION) == "Back" }.performClick()
        app.click("Return to sport after meniscus repair")
        assertTrue(app.waitFor("Br J Sports Med") && app.waitFor("PubMed"))
        assertTrue(app.texts().toString(), "File is not a valid PDF" !in app.texts())
    }

    @Test
    fun theTitleBlockSummaryAndLinksOfAnArticle() {
        val app = AppDriver()
        app.click("Unicompartmental knee arthroplasty survival")
        assertTrue(app.texts().toString(), app.until { app.texts().containsAll(listOf("单髁膝关节置换的生存率", "Summary", "单髁置换十年生存率良好。")) })
        val texts = app.texts()
        assertEquals(texts.indexOf("单髁膝关节置换的生存率") + 1, texts.indexOf("Unicompartmental knee arthroplasty survival"))
        app.click("Full text \u00b7 Elsevier")
        assertEquals("https://journal.example/uka-survival", shadowOf(app.activity).nextStartedActivity.dataString)
        app.click("PubMed")
        assertEquals("https://pubmed.ncbi.nlm.nih.gov/38000005/", shadowOf(app.activity).nextStartedActivity.dataString)
    }

    /** Opens the page's More actions menu and picks the item. */
    private fun more(app: AppDriver, item: String) {
        app.nodes().first { it.config.get(SemanticsReceiver.CONTENT_DESCRIPTION) == "More actions" }.performClick()
        app.click(item)
    }

    @Test
    fun theToolbarCountsTheArticlesNotesAndOpensItsSource() {
        val app = AppDriver()
        app.click("Return to sport after meniscus repair")
        app.click("Notes")
        assertTrue(app.waitFor("New note"))
        app.nodes().first { it.config.get(SemanticsReceiver.ON_CLICK) != null && it.text == "" }.performClick()
        TextFields.focused!!.createInputConnection(app.activity.window.decorView, EditorInfo()).commitText("Back to sport at 9 months", 1)
        app.press("Save")
        assertTrue(app.texts().toString(), app.until { app.texts().takeLast(3) == listOf("Save", "Notes \u00b7 1", "Source") })
        app.click("Source")
        assertEquals("https://pubmed.ncbi.nlm.nih.gov/38000004/", shadowOf(app.activity).nextStartedActivity.dataString)
    }

    /** The page's content ends above its bottom bar; a drag brings its last row, "Sign in", up from under the bar. */
    @Test
    fun theLastRowIsDraggedUpAboveTheBottomBar() {
        val app = AppDriver()
        app.click("Meniscal root repair")
        // The page (its rows drawn here taller than the screen leaves them) moved up by more than it overflows.
        val bar = app.node("Source").boundsInRoot.top
        for ((action, y) in listOf(MotionEvent.ACTION_DOWN to 350f, MotionEvent.ACTION_MOVE to 50f, MotionEvent.ACTION_UP to 50f)) {
            app.activity.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, 20f, y, 0))
            ShadowLooper.idleMainLooper()
        }
        assertTrue(app.texts().toString(), app.node("Sign in").boundsInRoot.bottom <= bar)
    }

    @Test
    fun aMissingArticleShowsTheAppsMessage() {
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("kneedaily://article/99")).setClassName("net.lorlavan.knee", MainActivity::class.java.name)
        assertTrue(AppDriver(link).waitFor("Article not found"))
    }
}
