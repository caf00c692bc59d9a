package unnamed

import java.io.File
import kotlinx.coroutines.runBlocking
import org.apache.pdfbox.pdmodel.PDDocument
import org.apache.pdfbox.pdmodel.PDPage
import org.apache.pdfbox.pdmodel.PDPageContentStream
import org.apache.pdfbox.pdmodel.font.PDType1Font
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The PDF reader's render cache: a page renders at the asked edge, search finds its text, a page over the cache budget is refused, and a closed region frees its session bytes. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PdfRenderCacheTest {
    @get:Rule val tmp = TemporaryFolder()

    private fun open(maxCacheBytes: Long, maxSessionBytes: Long = 20L * 1024 * 1024): PdfRenderCache {
        val pdf = tmp.newFile("a.pdf")
        PDDocument().use { doc ->
            val page = PDPage()
            doc.addPage(page)
            PDPageContentStream(doc, page).use {
                it.beginText(); it.setFont(PDType1Font.HELVETICA, 12f); it.newLineAtOffset(50f, 700f)
                it.showText("Knee arthroplasty outcomes"); it.endText()
            }
            doc.save(pdf)
        }
        val identity = FileUtils.readFileIdentity(pdf)
        val verifier = FileVerifier(pdf, FileUtils.computeSha256(pdf) { null }, identity.size, identity, pdf)
        val scratch = tmp.newFolder("scratch")
        val source = PdfOpener.open(pdf, scratch, { null }, 4)
        val document = PdfDocument.describe(source, verifier) { null }
        return PdfRenderCache(verifier, source, scratch, document, maxCacheBytes, maxSessionBytes)
    }

    @Test
    fun rendersAPageAndFindsItsText() = runBlocking {
        val cache = open(32L * 1024 * 1024)
        val page = cache.renderPage(0, 400)!!
        // A US Letter page (612 x 792 points) at a 400-pixel edge.
        assertEquals(309, page.bitmap.width)
        assertEquals(400, page.bitmap.height)
        // White paper with the text drawn on it (PDFBox clears the page with the background colour first).
        assertEquals(android.graphics.Color.WHITE, page.bitmap.getPixel(0, 0))
        assertTrue((0 until 309).any { page.bitmap.getPixel(it, 400 - 700 * 400 / 792 - 3) != android.graphics.Color.WHITE })
        val results = cache.searchText(10, " ARTHROPLASTY ")!!
        assertEquals(1, results.hits.size)
        assertEquals(false, results.hasMore)
        cache.start()
    }

    @Test
    fun aClosedRegionGivesItsBytesBackToTheSessionBudget() = runBlocking {
        // Each 100 x 100 region takes 40,000 of the 100,000 session bytes while it is shown.
        val cache = open(32L * 1024 * 1024, 100_000L)
        repeat(3) { cache.renderRegion(0, Region(0f, 0f, 0.5f, 0.5f), 100, 100, null)!!.close() }
        cache.start()
    }

    @Test
    fun refusesAPageOverTheCacheBudget() {
        val cache = open(100_000L)
        assertThrows(PdfCacheException::class.java) { runBlocking { cache.renderPage(0, 400) } }
    }
}
