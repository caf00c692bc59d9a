package unnamed

import android.view.View
import android.view.ViewGroup
import java.io.File
import net.lorlavan.knee.ui.pdf.PdfReaderActivity
import org.apache.pdfbox.pdmodel.PDDocument
import org.apache.pdfbox.pdmodel.PDPage
import org.apache.pdfbox.pdmodel.PDPageContentStream
import org.apache.pdfbox.pdmodel.font.PDType1Font
import org.apache.pdfbox.pdmodel.interactive.documentnavigation.destination.PDPageFitDestination
import org.apache.pdfbox.pdmodel.interactive.documentnavigation.outline.PDDocumentOutline
import org.apache.pdfbox.pdmodel.interactive.documentnavigation.outline.PDOutlineItem
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/** Job 5: a saved article's own PDF (four pages, an outline) opened in PdfReaderActivity shows its pages, each drawn from its rendered bitmap. */
@RunWith(RobolectricTestRunner::class)
class PdfReaderPagesTest {
    @Test
    fun theArticlePdfsPagesAreRendered() {
        LocaleSettings.appliedState.value = LocaleSettings.EN
        val context = RuntimeEnvironment.getApplication()
        val pdf = File(context.filesDir, "pdfs/7.pdf").apply { parentFile!!.mkdirs() }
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
        // The signed-out owner's saved article with its PDF attached (as the article page's PDF import leaves it).
        ApiClientHolder.get().articleRepository().articleDao.upsert(ArticleEntity(7, "123", "Meniscal root repair", null, "AJSM", "2024", "meniscus",
            8, null, null, null, "pubmed", null, null, null, null, "pdfs/7.pdf", false, false, false, null, java.util.Date(1000L), null, 5L, null,
            null, "device"))
        val activity = Robolectric.buildActivity(PdfReaderActivity::class.java,
            PdfReaderActivity.Companion.createIntent(context, pdf, 7, "Meniscal root repair", null)).setup().get()
        val view = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as uw0
        var pages = emptyList<SemanticsNode>()
        repeat(300) {
            ShadowLooper.idleMainLooper()
            view.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
            view.layout(0, 0, 400, 4000)
            pages = view.owner.semanticsNodes().filter { (it.config.get(SemanticsReceiver.CONTENT_DESCRIPTION) as String?)?.startsWith("Page ") == true }
            // A page without its bitmap yet is an icon-sized place; a drawn page is as tall as its picture.
            if (pages.size == 4 && pages.all { it.boundsInRoot.height() > 200 }) return@repeat
            Thread.sleep(50)
        }
        assertTrue(pages.size == 4 && pages.all { it.boundsInRoot.height() > 200 })
    }
}
