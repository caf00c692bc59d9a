package unnamed

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import java.io.File
import net.lorlavan.knee.ui.pdf.PdfReaderActivity
import org.apache.pdfbox.pdmodel.PDDocument
import org.apache.pdfbox.pdmodel.PDPage
import org.apache.pdfbox.pdmodel.PDPageContentStream
import org.apache.pdfbox.pdmodel.common.PDRectangle
import org.apache.pdfbox.pdmodel.font.PDType1Font
import org.apache.pdfbox.pdmodel.interactive.documentnavigation.destination.PDPageFitDestination
import org.apache.pdfbox.pdmodel.interactive.documentnavigation.outline.PDDocumentOutline
import org.apache.pdfbox.pdmodel.interactive.documentnavigation.outline.PDOutlineItem
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/**
 * Job 5: a saved article's own PDF (four pages, an outline) opened in PdfReaderActivity shows its pages, each drawn from
 * its rendered bitmap, in the reading settings' colours; a long one attached from the start shows a page past the render
 * cache's room once its contents entry is tapped, and opens there again; one attached from the start and then damaged or
 * gone shows why it can't be opened.
 */
@RunWith(RobolectricTestRunner::class)
class PdfReaderPagesTest {
    companion object {
        @ClassRule @JvmField
        val server = StubServer()
    }

    private val context = RuntimeEnvironment.getApplication()
    private val pdf = File(context.filesDir, "pdfs/7.pdf").apply { parentFile!!.mkdirs() }

    private lateinit var opened: PdfReaderActivity

    /** The reader on the signed-out owner's saved article with pdf attached (as the article page's PDF import leaves it), laid out 400 x 4000. */
    private fun reader(): () -> List<SemanticsNode> {
        LocaleSettings.appliedState.value = LocaleSettings.EN
        ApiClientHolder.get().articleRepository().articleDao.upsert(ArticleEntity(7, "123", "Meniscal root repair", null, "AJSM", "2024", "meniscus",
            8, null, null, null, "pubmed", null, null, null, null, "pdfs/7.pdf", false, false, false, null, java.util.Date(1000L), null, 5L, null,
            null, "device"))
        val activity = Robolectric.buildActivity(PdfReaderActivity::class.java,
            PdfReaderActivity.Companion.createIntent(context, pdf, 7, "Meniscal root repair", null)).setup().get().also { opened = it }
        val view = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as uw0
        return {
            view.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
            view.layout(0, 0, 400, 4000)
            view.owner.semanticsNodes()
        }
    }

    private fun until(done: () -> Boolean): Boolean {
        repeat(300) {
            ShadowLooper.idleMainLooper()
            if (done()) return true
            Thread.sleep(50)
        }
        return false
    }

    @Test
    fun theArticlePdfsPagesAreRendered() {
        // Four pages and a two-entry outline: the contents come in above the pages once read, and each page keeps its own picture.
        PDDocument().use { doc ->
            val outline = PDDocumentOutline().also { doc.documentCatalog.documentOutline = it }
            for (line in listOf("Meniscal root repair", "Technique", "Outcomes at two years", "References")) {
                val page = PDPage().also(doc::addPage)
                PDPageContentStream(doc, page).use { it.beginText(); it.setFont(PDType1Font.HELVETICA, 24f); it.newLineAtOffset(72f, 700f); it.showText(line); it.endText() }
                if (doc.numberOfPages <= 2) outline.addLast(PDOutlineItem().apply { title = line; destination = PDPageFitDestination().apply { this.page = page } })
            }
            doc.save(pdf)
        }
        val screen = reader()
        // A page without its bitmap yet is an icon-sized place; a drawn page is its picture, scaled into the width whole (612 x 792 points).
        assertTrue(until {
            screen().filter { (it.config.get(SemanticsReceiver.CONTENT_DESCRIPTION) as String?)?.startsWith("Page ") == true }.map { it.boundsInRoot }
                .let { pages -> pages.size == 4 && pages.all { it.height() > 200 && Math.abs(it.height() * 612 - it.width() * 792) < 792 } }
        })
    }

    /**
     * Aa: a PDF's sheet (page mode, background, keep screen on; no text size) through the screen's callbacks: Night colours
     * the page area and keep screen on sets the window's flag, both again when the reader is opened anew.
     */
    @Test @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theReadingSettingsColourThePagesAndKeepTheScreenOn() {
        PDDocument().use { doc -> doc.addPage(PDPage()); doc.save(pdf) }
        var screen = reader()
        assertTrue(until { screen().any { it.text == "Aa" } })
        screen().first { it.text == "Aa" }.performClick()
        val nodes = { (ShadowDialog.getLatestDialog()?.findViewById<ViewGroup>(android.R.id.content)?.getChildAt(0) as uw0?)?.owner?.semanticsNodes().orEmpty() }
        assertTrue(until { nodes().any { it.text == "Night" } })
        assertTrue(nodes().none { it.text?.startsWith("Text size") == true })
        // The page area in Night, the window kept on: as the reader shows it (drawn into target/pdf-reader-settings-<pass>.png).
        fun shown(pass: Int, keptOn: Boolean) = until {
            val title = screen().firstOrNull { it.text == "Meniscal root repair" }?.boundsInRoot ?: return@until false
            val view = opened.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0)
            val picture = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888).also { view.draw(Canvas(it)) }
            java.io.FileOutputStream("target/pdf-reader-settings-$pass.png").use { picture.compress(Bitmap.CompressFormat.PNG, 100, it) }
            picture.getPixel(view.width - 3, title.centerY()) == 0xFF121212.toInt()
                && (opened.window.attributes.flags and WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON != 0) == keptOn
        }
        nodes().first { it.text == "Night" }.performClick()
        // The sheet goes on from the settings once they are saved and shown (each change is made on the settings it was drawn with).
        assertTrue(shown(1, false))
        nodes().dropWhile { it.text != "Keep the screen on while reading" }.first { it.config.get(SemanticsReceiver.ON_CLICK) != null }.performClick()
        ShadowDialog.getLatestDialog().cancel()
        for (pass in 1..2) {
            assertTrue(shown(pass, true))
            if (pass == 1) screen = reader()
        }
    }

    @Test
    fun aLongPdfsPageIsDrawnAtTheTopAfterItsContentsEntry() {
        // From Today: the article saved, a 120-page PDF attached (an outline entry at page 100), opened in the reader.
        val controller = AppDriver().openArticlePdf("long-review.pdf") { long -> PDDocument().use { doc ->
            val outline = PDDocumentOutline().also { doc.documentCatalog.documentOutline = it }
            for (n in 1..120) {
                val page = PDPage(PDRectangle.LETTER).also(doc::addPage)
                PDPageContentStream(doc, page).use {
                    it.beginText(); it.setFont(PDType1Font.HELVETICA, 24f); it.newLineAtOffset(72f, 700f); it.showText("Long review page $n"); it.endText()
                    it.addRect(72f, 300f, 468f, 300f); it.fill()
                }
                if (n == 100) outline.addLast(PDOutlineItem().apply { title = "Part at 100"; destination = PDPageFitDestination().apply { this.page = page } })
            }
            doc.save(long)
        } }
        val open = controller.intent
        // The reader as its window lays it out: a page is shown while its row lies inside that viewport.
        val view = controller.get().findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as uw0
        val screen = { view.owner.semanticsNodes() }
        assertTrue(until { screen().any { it.text == "Part at 100 \u00b7 Page 100" } })
        screen().last { it.text == "Part at 100 \u00b7 Page 100" }.performClick()
        // Page 100 is drawn (its picture, not the small placeholder) and is at the top.
        val top = { nodes: () -> List<SemanticsNode> -> until { nodes().firstOrNull { it.config.get(SemanticsReceiver.CONTENT_DESCRIPTION) == "Page 100" }
            ?.boundsInRoot?.let { it.top == 0 && it.height() > 200 } == true } }
        assertTrue(top(screen))
        // Left and opened again, the reader is back at page 100 (the page it saved).
        controller.pause().stop().destroy()
        val again = Robolectric.buildActivity(PdfReaderActivity::class.java, open).setup().get()
        assertTrue(top { (again.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as uw0).owner.semanticsNodes() })
    }

    @Test
    fun anArticlePdfFromTodayOpensAndOneDamagedOrGoneSaysWhy() {
        // From Today: a good one-page PDF attached and opened shows its page; opened again damaged (its header kept), then
        // gone, the reader says why under its heading (PdfNoteJump.loadPdfDocument's messages).
        val controller = AppDriver().openArticlePdf("acl.pdf") { PDDocument().use { doc -> doc.addPage(PDPage()); doc.save(it) } }
        val kept = File(controller.intent.getStringExtra("pdf_file")!!)
        fun shows(activity: PdfReaderActivity, vararg texts: String) = until {
            (activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as uw0).owner.semanticsNodes()
                .mapNotNull { it.text ?: it.config.get(SemanticsReceiver.CONTENT_DESCRIPTION) as String? }.containsAll(texts.toList())
        }
        assertTrue(shows(controller.get(), "Page 1"))
        controller.pause().stop().destroy()
        for ((name, message) in listOf("damaged" to "Unable to read or save this PDF. Check the file and try again", "gone" to "This PDF was removed")) {
            if (name == "damaged") kept.writeText("%PDF-1.7\n1 0 obj <<\n") else kept.delete()
            val again = Robolectric.buildActivity(PdfReaderActivity::class.java, controller.intent).setup()
            assertTrue(name, shows(again.get(), "Unable to open article PDF", message))
            again.pause().stop().destroy()
        }
    }
}
