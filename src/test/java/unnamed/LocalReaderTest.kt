package unnamed

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.net.Uri
import android.view.MotionEvent
import android.view.ViewGroup
import android.view.WindowManager
import java.io.File
import java.io.FileOutputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import net.lorlavan.knee.localreader.LocalDocumentReaderActivity
import org.apache.pdfbox.pdmodel.PDDocument
import org.apache.pdfbox.pdmodel.PDPage
import org.apache.pdfbox.pdmodel.PDPageContentStream
import org.apache.pdfbox.pdmodel.font.PDType1Font
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/**
 * Job 12 from the start: a text book, an EPUB and a PDF (two sections, chapters, pages each) shared to the app are
 * imported (the import's notice says so); each opens from the Library's Files in the local reader at its start, moves to its second part, and opens
 * there again.
 */
@RunWith(RobolectricTestRunner::class)
class LocalReaderTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun eachFormatOpensMovesAndReopensWhereItWasLeft() {
        val txt = File(context.cacheDir, "cartilage.txt").apply { writeText("Chapter 1\nMicrofracture.\n\nChapter 2\nOsteochondral grafts.\n") }
        val epub = File(context.cacheDir, "ligaments.epub").also(::writeEpub)
        val pdf = File(context.cacheDir, "patella.pdf").also(::writePdf)
        val share = Intent(Intent.ACTION_SEND_MULTIPLE).setType("*/*")
            .putParcelableArrayListExtra(Intent.EXTRA_STREAM, arrayListOf(Uri.fromFile(txt), Uri.fromFile(epub), Uri.fromFile(pdf)))
        val app = AppDriver(share)
        assertTrue(app.waitFor("Imported books: 3"))
        app.click("OK")
        app.click("Library")
        app.click("Files")

        read(app, "cartilage, TXT", "Section 1 / 2", "Microfracture.", "Section 2 / 2", "Osteochondral grafts.")
        read(app, "EPUB", "Chapter 1 / 2", "The cruciate ligaments, part 1.", "Chapter 2 / 2", "The cruciate ligaments, part 2.")
        read(app, "patella, PDF", "Page 1 / 2", "Patella page one", "Page 2 / 2", "Patella page two")
    }

    /**
     * The reader's Aa sheet (ReadingSettingsPanel) on a text book shared to the app: Night, Wide margins, the largest text, keep screen on and no
     * chapter detection show on the page at once (its background, the text's place and size, the window's flag, one section)
     * and again when the book is opened anew.
     */
    @Test @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theReadingSettingsShowOnThePageAndStay() {
        val txt = File(context.cacheDir, "menisci.txt").apply { writeText("Chapter 1\nRoot tears.\n\nChapter 2\nRamp lesions.\n") }
        val app = AppDriver(Intent(Intent.ACTION_SEND_MULTIPLE).setType("*/*").putParcelableArrayListExtra(Intent.EXTRA_STREAM, arrayListOf(Uri.fromFile(txt))))
        // One book shared is opened at once.
        assertTrue(app.until { shadowOf(app.activity).peekNextStartedActivity() != null })
        val open = shadowOf(app.activity).nextStartedActivity
        var reader = Robolectric.buildActivity(LocalDocumentReaderActivity::class.java, open).setup()
        assertTrue(texts(reader.get()).toString(), until(reader.get()) { it.any { t -> t.contains("Root tears.") } })
        val plain = firstLine(picture(reader.get(), "target/local-reader-plain.png"), text(reader.get(), "Root tears.").top)
        click(reader.get(), "Aa")
        assertTrue(texts(reader.get()).toString(), until(reader.get()) { it.contains("Reading settings") })
        click(reader.get(), "Night")
        click(reader.get(), "Wide")
        toggle(reader.get(), "Keep the screen on while reading")
        toggle(reader.get(), "Detect chapter titles")
        // The text size slider (75% to 220%, under its label) pressed in its middle.
        val size = nodes(reader.get()).first { it.text == "Text size: 100%" }.boundsInRoot
        val sheet = ShadowDialog.getLatestDialog()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            root(reader.get()).owner.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, root(reader.get()).width / 2f, size.bottom + 20f, 0))
        }
        assertTrue(texts(reader.get()).toString(), until(reader.get()) { it.contains("Text size: 148%") })
        picture(reader.get(), "target/local-reader-sheet.png")
        sheet.cancel()
        for (pass in 1..2) {
            val shown = reader.get()
            assertTrue(texts(shown).toString(), until(shown) { it.contains("Section 1 / 1") && it.any { t -> t.contains("Ramp lesions.") } })
            val picture = picture(shown, "target/local-reader-settings-$pass.png")
            assertEquals(0xFF121212.toInt(), picture.getPixel(5, picture.height - 5))
            // The first line (Chapter 1) half as wide a margin further in (24 dp of 16) and about 1.48 times as tall.
            val line = firstLine(picture, text(shown, "Root tears.").top)
            val density = shown.resources.displayMetrics.density
            assertTrue("$plain $line", line.left - plain.left in (7 * density).toInt()..(10 * density).toInt()
                && line.height() in (plain.height() * 1.3).toInt()..(plain.height() * 1.7).toInt())
            assertTrue(shown.window.attributes.flags and WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON != 0)
            reader.pause().stop().destroy()
            if (pass == 1) reader = Robolectric.buildActivity(LocalDocumentReaderActivity::class.java, open).setup()
        }
    }

    private fun text(activity: LocalDocumentReaderActivity, text: String) =
        nodes(activity).first { it.text?.contains(text) == true }.boundsInRoot

    /** Where the first line of text below top is inked: the rows and columns that differ from the page's background. */
    private fun firstLine(picture: Bitmap, top: Int): Rect {
        val background = picture.getPixel(5, picture.height - 5)
        val inked = { y: Int -> (0 until picture.width).filter { picture.getPixel(it, y) != background } }
        val first = (top until picture.height).first { inked(it).isNotEmpty() }
        val last = (first until picture.height).first { inked(it).isEmpty() }
        return Rect((first until last).minOf { inked(it).min() }, first, picture.width, last)
    }

    /** Clicks the switch (the next clickable node) after the label. */
    private fun toggle(activity: LocalDocumentReaderActivity, label: String) {
        nodes(activity).dropWhile { it.text != label }.first { it.config.get(SemanticsReceiver.ON_CLICK) != null }.performClick()
        ShadowLooper.idleMainLooper()
    }

    /** The reader's screen drawn into a PNG at path. */
    private fun picture(activity: LocalDocumentReaderActivity, path: String): Bitmap {
        val view = root(activity)
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        FileOutputStream(path).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return bitmap
    }

    /** Opens the book from the Files list, checks its first part, moves on, then opens it again at the second. */
    private fun read(app: AppDriver, row: String, first: String, firstText: String, second: String, secondText: String) {
        app.click(row)
        val open = shadowOf(app.activity).nextStartedActivity
        val id = ReaderHelpers2.readReaderArguments(open)!!.documentId
        val reader = Robolectric.buildActivity(LocalDocumentReaderActivity::class.java, open).setup()
        assertTrue(texts(reader.get()).toString(), until(reader.get()) { it.any { t -> t.contains(first) } && it.any { t -> t.contains(firstText) } })
        click(reader.get(), "Next")
        assertTrue(until(reader.get()) { it.any { t -> t.contains(second) } && it.any { t -> t.contains(secondText) } })
        val library = LocalLibrary.Companion.getLibrary(context)
        assertTrue(until(reader.get()) { library.findById(id)!!.position?.chapterIndex == 1 })
        reader.pause().stop().destroy()

        val again = Robolectric.buildActivity(LocalDocumentReaderActivity::class.java, open).setup()
        assertTrue(until(again.get()) { it.any { t -> t.contains(second) } && it.any { t -> t.contains(secondText) } })
        again.pause().stop().destroy()
    }

    /** The compose root of the showing dialog (a sheet), else of the reader. */
    private fun root(activity: LocalDocumentReaderActivity): uw0 {
        val dialog = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }
        return (dialog?.findViewById(android.R.id.content) ?: activity.findViewById<ViewGroup>(android.R.id.content)!!).getChildAt(0) as uw0
    }

    private fun nodes(activity: LocalDocumentReaderActivity) = root(activity).owner.semanticsNodes()

    private fun texts(activity: LocalDocumentReaderActivity): List<String> = nodes(activity).mapNotNull { it.text }

    private fun until(activity: LocalDocumentReaderActivity, done: (List<String>) -> Boolean): Boolean {
        repeat(300) {
            ShadowLooper.idleMainLooper()
            if (done(texts(activity))) return true
            Thread.sleep(50)
        }
        return false
    }

    private fun click(activity: LocalDocumentReaderActivity, text: String) {
        nodes(activity).first { it.text == text }.performClick()
        ShadowLooper.idleMainLooper()
    }

    private fun writePdf(file: File) {
        PDDocument().use { doc ->
            for (line in listOf("Patella page one", "Patella page two")) {
                val page = PDPage().also(doc::addPage)
                PDPageContentStream(doc, page).use { text ->
                    text.beginText(); text.setFont(PDType1Font.HELVETICA, 12f); text.newLineAtOffset(72f, 700f); text.showText(line); text.endText()
                }
            }
            doc.save(file)
        }
    }

    private fun writeEpub(file: File) {
        val chapter = { n: Int -> "<?xml version=\"1.0\"?><html xmlns=\"http://www.w3.org/1999/xhtml\"><head><title>Part $n</title></head><body><p>The cruciate ligaments, part $n.</p></body></html>" }
        val entries = linkedMapOf(
            "META-INF/container.xml" to "<?xml version=\"1.0\"?><container version=\"1.0\" xmlns=\"urn:oasis:names:tc:opendocument:xmlns:container\"><rootfiles><rootfile full-path=\"OEBPS/content.opf\" media-type=\"application/oebps-package+xml\"/></rootfiles></container>",
            "OEBPS/content.opf" to "<?xml version=\"1.0\"?><package xmlns=\"http://www.idpf.org/2007/opf\" version=\"3.0\" unique-identifier=\"id\"><metadata xmlns:dc=\"http://purl.org/dc/elements/1.1/\"><dc:identifier id=\"id\">lig-1</dc:identifier><dc:title>Ligaments</dc:title><dc:language>en</dc:language></metadata><manifest><item id=\"nav\" href=\"nav.xhtml\" media-type=\"application/xhtml+xml\" properties=\"nav\"/><item id=\"c1\" href=\"ch1.xhtml\" media-type=\"application/xhtml+xml\"/><item id=\"c2\" href=\"ch2.xhtml\" media-type=\"application/xhtml+xml\"/></manifest><spine><itemref idref=\"c1\"/><itemref idref=\"c2\"/></spine></package>",
            "OEBPS/nav.xhtml" to "<?xml version=\"1.0\"?><html xmlns=\"http://www.w3.org/1999/xhtml\" xmlns:epub=\"http://www.idpf.org/2007/ops\"><head><title>Contents</title></head><body><nav epub:type=\"toc\"><ol><li><a href=\"ch1.xhtml\">Part 1</a></li><li><a href=\"ch2.xhtml\">Part 2</a></li></ol></nav></body></html>",
            "OEBPS/ch1.xhtml" to chapter(1),
            "OEBPS/ch2.xhtml" to chapter(2),
        )
        ZipOutputStream(FileOutputStream(file)).use { zip ->
            val mimetype = "application/epub+zip".toByteArray()
            zip.putNextEntry(ZipEntry("mimetype").apply {
                method = ZipEntry.STORED; size = mimetype.size.toLong(); crc = java.util.zip.CRC32().apply { update(mimetype) }.value
            })
            zip.write(mimetype)
            for ((name, text) in entries) {
                zip.putNextEntry(ZipEntry(name)); zip.write(text.toByteArray())
            }
        }
    }
}
