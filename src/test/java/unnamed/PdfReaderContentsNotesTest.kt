package unnamed

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import java.io.File
import net.lorlavan.knee.ui.pdf.PdfReaderActivity
import org.apache.pdfbox.pdmodel.PDDocument
import org.apache.pdfbox.pdmodel.PDPage
import org.apache.pdfbox.pdmodel.PDPageContentStream
import org.apache.pdfbox.pdmodel.common.PDMetadata
import org.apache.pdfbox.pdmodel.common.PDRectangle
import org.apache.pdfbox.pdmodel.font.PDType1Font
import org.apache.pdfbox.pdmodel.interactive.documentnavigation.destination.PDPageFitDestination
import org.apache.pdfbox.pdmodel.interactive.documentnavigation.outline.PDDocumentOutline
import org.apache.pdfbox.pdmodel.interactive.documentnavigation.outline.PDOutlineItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/**
 * Jobs 5 and 13 on an article's two-page PDF with an outline: a contents entry shows its page; Add note on page 2 lists
 * the note, whose Go to page goes back there; its text and colour are saved into ReadingNotes/notes.json from the note
 * panel, and the reader's list shows it; a second Save updates it; a drag on page 2 makes a note of that region; Export
 * saves the annotated copy, with the region's highlight, where the user chooses. From Today: the side panel's tabs list the
 * contents, bookmarks and notes; Export shows its progress until the copy is ready.
 */
@RunWith(RobolectricTestRunner::class)
class PdfReaderContentsNotesTest {
    companion object {
        @ClassRule @JvmField
        val server = StubServer()
    }

    @Test
    fun contentsNoteJumpsNotesAndExport() {
        LocaleSettings.appliedState.value = LocaleSettings.EN
        val context = RuntimeEnvironment.getApplication()
        val pdf = File(context.filesDir, "pdfs/9.pdf").apply { parentFile!!.mkdirs() }
        PDDocument().use { doc ->
            val outline = PDDocumentOutline().also { doc.documentCatalog.documentOutline = it }
            for (line in listOf("Technique", "Results")) {
                val page = PDPage(PDRectangle(306f, 792f)).also(doc::addPage)
                PDPageContentStream(doc, page).use { it.beginText(); it.setFont(PDType1Font.HELVETICA, 24f); it.newLineAtOffset(72f, 700f); it.showText(line); it.endText() }
                outline.addLast(PDOutlineItem().apply { title = line; destination = PDPageFitDestination().apply { this.page = page } })
            }
            doc.save(pdf)
        }
        ApiClientHolder.get().articleRepository().articleDao.upsert(ArticleEntity(9, "129", "Patellar tendon", null, "AJSM", "2024", "patella",
            8, null, null, null, "pubmed", null, null, null, null, "pdfs/9.pdf", false, false, false, null, java.util.Date(1000L), null, 5L, null,
            null, "device"))
        val activity = Robolectric.buildActivity(PdfReaderActivity::class.java,
            PdfReaderActivity.Companion.createIntent(context, pdf, 9, "Patellar tendon", null)).setup().get()
        val view = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as uw0
        val screen = {
            view.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(700, View.MeasureSpec.EXACTLY))
            view.layout(0, 0, 400, 700)
            view.owner.semanticsNodes()
        }
        val pageTop = { n: Int -> screen().firstOrNull { it.config.get(SemanticsReceiver.CONTENT_DESCRIPTION) == "Page $n" }?.boundsInRoot?.top }
        val tap = { text: String -> screen().last { it.text == text }.performClick(); ShadowLooper.idleMainLooper() }

        // Both pages drawn (as tall as their pictures), below the contents.
        assertTrue(until { screen().any { it.text == "Results \u00b7 Page 2" } &&
            screen().filter { it.config.get(SemanticsReceiver.CONTENT_DESCRIPTION) == "Page 1" || it.config.get(SemanticsReceiver.CONTENT_DESCRIPTION) == "Page 2" }
                .let { pages -> pages.size == 2 && pages.all { it.boundsInRoot.height() > 200 } } })
        tap("Results \u00b7 Page 2")
        assertTrue(until { pageTop(2) == 0 })
        tap("Add note")
        assertTrue(until { screen().any { it.text == "Notes (1)" } })
        tap("Notes (1)")
        assertTrue(until { screen().any { it.text == "Go to page" } })
        tap("Contents (2)")
        tap("Technique \u00b7 Page 1")
        assertTrue(until { pageTop(1) == 0 })
        tap("Notes (1)")
        tap("Go to page")
        assertTrue(until { pageTop(2) == 0 })

        tap("Page 2")
        val panel = { (ShadowDialog.getLatestDialog().findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as uw0).owner.semanticsNodes() }
        assertTrue(until { ShadowDialog.getLatestDialog()?.isShowing == true && panel().any { it.text == "Reading Note" } })
        val nodes = panel()
        nodes.drop(nodes.indexOfFirst { it.text == "Note" } + 1).first { it.config.get(SemanticsReceiver.ON_CLICK) != null }.performClick()
        TextFields.focused!!.createInputConnection(activity.window.decorView, EditorInfo()).commitText("Tendon length", 1)
        ShadowLooper.idleMainLooper()
        panel().first { it.config.get(SemanticsReceiver.CONTENT_DESCRIPTION) == "blue" }.performClick()
        panel().last { it.text == "Save" }.performClick()
        val notes = ApiClientHolder.get().noteStoreLazy.value as NoteStore
        val saved = { notes.listNotes(null, null, false).map { it as ReadingNote }.filter { it.source.articleId == 9 } }
        assertTrue(until { saved().singleOrNull()?.text == "Tendon length" })
        assertEquals(NoteColor.BLUE, saved().single().color)
        assertTrue(notes.notesFile.readText().contains("Tendon length"))
        assertTrue(until { screen().any { it.text == "Tendon length" } })
        // A second Save in the same opening of the panel updates the note (no conflict copy).
        val again = panel()
        again.drop(again.indexOfFirst { it.text == "Note" } + 1).first { it.config.get(SemanticsReceiver.ON_CLICK) != null }.performClick()
        TextFields.focused!!.createInputConnection(activity.window.decorView, EditorInfo()).commitText(" at 6 weeks", 1)
        ShadowLooper.idleMainLooper()
        panel().last { it.text == "Save" }.performClick()
        assertTrue(until { saved().map { it.text } == listOf("Tendon length at 6 weeks") })

        // A drag on page 2 marks its region: a note that holds the region's rect in page points (the page is 396 px wide for 306 points).
        val page2 = screen().first { it.config.get(SemanticsReceiver.CONTENT_DESCRIPTION) == "Page 2" }.boundsInRoot
        listOf(MotionEvent.ACTION_DOWN to 0f, MotionEvent.ACTION_MOVE to 24f, MotionEvent.ACTION_MOVE to 240f, MotionEvent.ACTION_UP to 240f).forEach { (action, d) ->
            MotionEvent.obtain(0, 0, action, page2.left + 60f + d, page2.top + 60f + d * 140 / 240, 0).also { view.dispatchTouchEvent(it) }.recycle()
        }
        val marked = { saved().mapNotNull { it.anchor?.pdfPages?.single()?.rects?.singleOrNull() } }
        assertTrue(until { marked().size == 1 && screen().count { it.text == "Go to page" } == 2 })
        assertEquals(listOf(46.4, 637.5, 185.5, 108.2), marked().single().let { listOf(it.x, it.y, it.width, it.height) }.map { Math.round(it * 10) / 10.0 })

        tap("Export")
        val dialog = { (ShadowDialog.getLatestDialog().findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as uw0).owner.semanticsNodes() }
        assertTrue(until { ShadowDialog.getLatestDialog()?.isShowing == true && dialog().any { it.text == "Annotated Copy Ready" } })
        assertTrue(dialog().any { it.text?.startsWith("A standalone annotated PDF copy was generated") == true })
        dialog().last { it.text == "Export" }.performClick()
        val create = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, create.intent.action)
        val copy = File(context.cacheDir, "tendon-copy.pdf")
        shadowOf(activity).receiveResult(create.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(copy)))
        assertTrue(until { ShadowDialog.getLatestDialog()?.isShowing == true && dialog().any { it.text == "Annotated PDF saved" } })
        // The copy holds the region's note as a highlight on page 2.
        assertEquals(listOf(2, 0, 1), PDDocument.load(copy).use { listOf(it.numberOfPages, it.getPage(0).annotations.size, it.getPage(1).annotations.size) })
    }

    /**
     * From Today: the article saved, a two-page PDF with an outline entry at page 2 (and, if given, that many bytes of
     * metadata) attached and opened in the reader.
     */
    private fun fromToday(metadata: Int = 0): () -> List<SemanticsNode> {
        val reader = AppDriver().openArticlePdf("return-to-sport.pdf") { pdf -> PDDocument().use { doc ->
            val outline = PDDocumentOutline().also { doc.documentCatalog.documentOutline = it }
            if (metadata > 0) doc.documentCatalog.metadata = PDMetadata(doc, java.io.ByteArrayInputStream(java.util.Random(1).let { r -> ByteArray(metadata).also(r::nextBytes) }))
            for (line in listOf("Cohort", "Results")) {
                val page = PDPage(PDRectangle(306f, 792f)).also(doc::addPage)
                PDPageContentStream(doc, page).use { it.beginText(); it.setFont(PDType1Font.HELVETICA, 24f); it.newLineAtOffset(72f, 700f); it.showText(line); it.endText() }
                if (line == "Results") outline.addLast(PDOutlineItem().apply { title = line; destination = PDPageFitDestination().apply { this.page = page } })
            }
            doc.save(pdf)
        } }
        val view = reader.get().findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as uw0
        return {
            view.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(700, View.MeasureSpec.EXACTLY))
            view.layout(0, 0, 400, 700)
            view.owner.semanticsNodes()
        }
    }

    @Test
    fun theSidePanelsTabsListContentsBookmarksAndNotes() {
        val screen = fromToday()
        val tap = { text: String -> screen().last { it.text == text }.performClick(); ShadowLooper.idleMainLooper() }
        // Contents first; a tab counts what it lists.
        assertTrue(until { screen().any { it.text == "Results \u00b7 Page 2" } })
        assertEquals(listOf("Contents (1)", "Bookmarks", "Notes"), screen().mapNotNull { it.text }.filter { it.startsWith("Contents") || it.startsWith("Bookmarks") || it.startsWith("Notes") })
        // A note on page 2; two bookmarks as a restored backup brings them: page 2's, and one with no place in the PDF, which isn't listed.
        screen().filter { it.text == "Add note" }[1].performClick()
        val notes = ApiClientHolder.get().noteStoreLazy.value as NoteStore
        assertTrue(until { notes.listNotes(null, null, false).size == 1 })
        val note = notes.listNotes(null, null, false).single() as ReadingNote
        for (anchor in listOf(note.anchor, null)) {
            notes.upsertNote(ReadingNote(null, note.source, anchor, AnnotationType.BOOKMARK, null, null, "", 0L, 0L, null, 0x41b1), 1L, null)
        }
        assertTrue(until { screen().any { it.text == "Bookmarks (1)" } && screen().any { it.text == "Notes (1)" } })
        tap("Bookmarks (1)")
        assertTrue(screen().none { it.text == "Results \u00b7 Page 2" || it.text == "Go to page" })
        // The bookmark's tap shows its page at the top.
        tap("Page 2")
        assertTrue(until { screen().firstOrNull { it.config.get(SemanticsReceiver.CONTENT_DESCRIPTION) == "Page 2" }?.boundsInRoot?.top == 0 })
        tap("Notes (1)")
        assertTrue(until { screen().any { it.text == "Go to page" } })
    }

    @Test
    fun exportShowsItsProgressUntilTheCopyIsReady() {
        // A large PDF (40 MB of metadata), so that writing its copy takes a while.
        val screen = fromToday(40 shl 20)
        assertTrue(until { screen().any { it.text == "Add note" } })
        screen().first { it.text == "Add note" }.performClick()
        assertTrue(until { screen().any { it.text == "Notes (1)" } })
        screen().last { it.text == "Export" }.performClick()
        val dialog = { (ShadowDialog.getLatestDialog().findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as uw0).owner.semanticsNodes().mapNotNull { it.text } }
        assertTrue(until { dialog().containsAll(listOf("Creating an annotated PDF copy",
            "Writing highlights, underlines, and region marks into a separate copy. The original stays unchanged.")) })
        val progress = ShadowDialog.getLatestDialog()
        assertTrue(until { !progress.isShowing && ShadowDialog.getLatestDialog().isShowing && dialog().contains("Annotated Copy Ready") })
    }

    private fun until(done: () -> Boolean): Boolean {
        repeat(300) {
            ShadowLooper.idleMainLooper()
            if (runCatching(done).getOrDefault(false)) return true
            Thread.sleep(50)
        }
        return false
    }
}
