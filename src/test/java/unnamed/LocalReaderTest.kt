package unnamed

import android.app.Activity
import android.content.ClipData
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.net.Uri
import android.view.MotionEvent
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import java.io.File
import java.io.FileOutputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import kotlinx.coroutines.Job
import net.lorlavan.knee.localreader.LocalDocumentReaderActivity
import org.apache.pdfbox.pdmodel.PDDocument
import org.apache.pdfbox.pdmodel.PDPage
import org.apache.pdfbox.pdmodel.PDPageContentStream
import org.apache.pdfbox.pdmodel.font.PDType1Font
import org.apache.pdfbox.pdmodel.interactive.documentnavigation.destination.PDPageFitDestination
import org.apache.pdfbox.pdmodel.interactive.documentnavigation.outline.PDDocumentOutline
import org.apache.pdfbox.pdmodel.interactive.documentnavigation.outline.PDOutlineItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
 * Job 12 from the start: books picked in Library > Files > Import Books open from the Files list in the local reader.
 * Each format opens at its start, moves to its second part and opens there again; the bar's Contents and Search move
 * through a book and Back to Shelf closes it; a PDF's pages are drawn (a damaged one says why it can't be opened); the
 * book's bookmarks are added, listed under the side panel's tab, renamed and deleted with Undo.
 */
@RunWith(RobolectricTestRunner::class)
class LocalReaderTest {
    private val context = RuntimeEnvironment.getApplication()
    private val txt get() = File(context.cacheDir, "cartilage.txt").apply { writeText("Chapter 1\nMicrofracture.\n\nChapter 2\nOsteochondral grafts.\n") }
    private val epub get() = File(context.cacheDir, "ligaments.epub").also(::writeEpub)

    @Test
    fun eachFormatOpensMovesAndReopensWhereItWasLeft() {
        val app = importBooks(txt, epub, File(context.cacheDir, "patella.pdf").also(::writePdf))
        read(app, "cartilage, TXT", "Section 1 / 2", "Microfracture.", "Section 2 / 2", "Osteochondral grafts.")
        read(app, ", EPUB", "Chapter 1 / 2", "The cruciate ligaments, part 1.", "Chapter 2 / 2", "The cruciate ligaments, part 2.")
        read(app, "patella, PDF", "Page 1 / 2", "Page 1", "Page 2 / 2", "Page 2")
    }

    /** A text book whose chapters are numbered in capital Roman numerals (Chapter I, Chapter II) opens in its two sections. */
    @Test
    fun romanNumberedChaptersOfATextBookAreItsSections() {
        val roman = File(context.cacheDir, "grafts.txt").apply { writeText("Chapter I\nHamstring tendon.\n\nChapter II\nPatellar tendon.\n") }
        val reader = Reader(importBooks(roman), "grafts, TXT")
        assertTrue(reader.texts().toString(), reader.shows("Section 1 / 2", "Hamstring tendon."))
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
        var reader = Reader(Robolectric.buildActivity(LocalDocumentReaderActivity::class.java, open).setup())
        assertTrue(reader.texts().toString(), reader.shows("Root tears."))
        val plainPicture = picture(reader, "target/local-reader-plain.png")
        val plain = firstLine(plainPicture, reader.bounds("Root tears.").top)
        val plainPitch = firstLine(plainPicture, plain.bottom).top - plain.top
        reader.tap("Aa")
        assertTrue(reader.texts().toString(), reader.shows("Reading settings"))
        reader.tap("Night")
        reader.tap("Wide")
        toggle(reader, "Keep the screen on while reading")
        toggle(reader, "Detect chapter titles")
        // The text size slider (75% to 220%) pressed in its middle.
        val sheet = ShadowDialog.getLatestDialog()
        slide(reader, "Text size: 100%")
        assertTrue(reader.texts().toString(), reader.shows("Text size: 148%"))
        picture(reader, "target/local-reader-sheet.png")
        sheet.cancel()
        for (pass in 1..2) {
            assertTrue(reader.texts().toString(), reader.shows("Section 1 / 1", "Ramp lesions."))
            // The first line (Chapter 1) half as wide a margin further in (24 dp of 16) and about 1.48 times as tall, once
            // the saved settings reach the page.
            var picture = plainPicture
            var line = plain
            val density = reader.activity.resources.displayMetrics.density
            val shown = reader.until { _ ->
                picture = picture(reader, "target/local-reader-settings-$pass.png")
                line = firstLine(picture, reader.bounds("Root tears.").top)
                line.left - plain.left in (7 * density).toInt()..(10 * density).toInt()
                    && line.height() in (plain.height() * 1.3).toInt()..(plain.height() * 1.7).toInt()
            }
            assertTrue("$plain $line", shown)
            assertEquals(0xFF121212.toInt(), picture.getPixel(5, picture.height - 5))
            // The original line spacing grows with the text: from the first line to the second.
            val pitch = firstLine(picture, line.bottom).top - line.top
            assertTrue("$plainPitch $pitch", pitch in (plainPitch * 1.4).toInt()..(plainPitch * 1.56).toInt())
            assertTrue(reader.activity.window.attributes.flags and WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON != 0)
            reader.controller.pause().stop().destroy()
            if (pass == 1) reader = Reader(Robolectric.buildActivity(LocalDocumentReaderActivity::class.java, open).setup())
        }
    }

    /**
     * Aa's line spacing on a text book: the slider's value is saved and shown when the book is opened again, with the
     * sheet's Reset, which goes back to the original spacing.
     */
    @Test
    fun theLineSpacingIsSavedAndResetToTheOriginal() {
        var reader = Reader(importBooks(txt), "cartilage, TXT")
        assertTrue(reader.shows("Microfracture."))
        reader.tap("Aa")
        // The line spacing slider (1.2 to 2.2) pressed in its middle.
        slide(reader, "Line spacing: original")
        assertTrue(reader.texts().toString(), reader.shows("Line spacing: 1.70", "Reset"))
        val library = LocalLibrary.Companion.getLibrary(context)
        assertTrue(reader.until { library.findById(reader.id)!!.preferences.lineHeight != null })
        reader.controller.pause().stop().destroy()
        reader = Reader(Robolectric.buildActivity(LocalDocumentReaderActivity::class.java, reader.open).setup())
        assertTrue(reader.shows("Microfracture."))
        reader.tap("Aa")
        reader.click("Reset")
        assertTrue(reader.shows("Line spacing: original"))
        assertTrue(reader.until { library.findById(reader.id)!!.preferences.lineHeight == null })
    }

    /**
     * A text book that its saved encoding can't read (UTF-16LE chosen in Aa for a text of an odd number of bytes): the first
     * commit's page says why and offers each encoding; the one chosen is saved and the book is read again.
     */
    @Test @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aTextItsEncodingCantReadOffersTheEncodings() {
        val text = File(context.cacheDir, "ramp.txt").apply { writeText("Chapter 1\nRamp lesion.\n") }
        val reader = Reader(importBooks(text), "ramp, TXT")
        assertTrue(reader.shows("Ramp lesion."))
        reader.tap("Aa")
        reader.click("UTF-16LE")
        ShadowDialog.getLatestDialog().cancel()
        assertTrue(reader.texts().toString(), reader.shows("This encoding can't read the whole file. Choose another encoding.",
            "Try switching to another text encoding below"))
        picture(reader, "target/local-reader-encoding.png")
        reader.click("UTF-8")
        assertTrue(reader.texts().toString(), reader.shows("Ramp lesion."))
        assertEquals(TextCharset.UTF8, LocalLibrary.Companion.getLibrary(context).findById(reader.id)!!.textSettings!!.encoding)
    }

    /** Presses the slider under the label (the sheet's) in its middle. */
    private fun slide(reader: Reader, label: String) {
        val under = reader.bounds(label)
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            reader.root().owner.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, reader.root().width / 2f, under.bottom + 20f, 0))
        }
        ShadowLooper.idleMainLooper()
    }

    /** Where the first line of text below top is inked: the rows and columns that differ from the page's background. */
    private fun firstLine(picture: Bitmap, top: Int): Rect {
        val background = picture.getPixel(5, picture.height - 5)
        val inked = { y: Int -> (0 until picture.width).filter { picture.getPixel(it, y) != background } }
        val first = (top until picture.height).first { inked(it).isNotEmpty() }
        val last = (first until picture.height).first { inked(it).isEmpty() }
        return Rect((first until last).minOf { inked(it).min() }, first, picture.width, last)
    }

    /** Clicks the switch (the next clickable node) after the label. */
    private fun toggle(reader: Reader, label: String) {
        reader.nodes().dropWhile { it.text != label }.first { it.config.get(SemanticsReceiver.ON_CLICK) != null }.performClick()
        ShadowLooper.idleMainLooper()
    }

    /** The reader's screen (its sheet's, while one shows) drawn into a PNG at path. */
    private fun picture(reader: Reader, path: String): Bitmap {
        val view = reader.root()
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        FileOutputStream(path).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return bitmap
    }

    @Test
    fun contentsAndSearchMoveThroughTheBookAndBackToShelfClosesIt() {
        val app = importBooks(txt, epub)
        val text = Reader(app, "cartilage, TXT")
        assertTrue(text.shows("Section 1 / 2", "Prev Section", "Next Section", "Contents", "Back to Shelf"))
        // The first commit has no search of a text book.
        assertFalse(text.texts().contains("Search"))
        text.click("Contents")
        text.click("Chapter 2")
        assertTrue(text.shows("Section 2 / 2", "Osteochondral grafts."))
        text.click("Back to Shelf")
        assertTrue(text.activity.isFinishing)

        val book = Reader(app, ", EPUB")
        book.click("Search")
        book.type("cruciate")
        book.click("Search")
        assertTrue(book.shows("Part 1 \u00b7 The cruciate ligaments, part 1.", "Part 2 \u00b7 The cruciate ligaments, part 2."))
        book.click("Part 2 \u00b7 The cruciate ligaments, part 2.")
        assertTrue(book.shows("Chapter 2 / 2", "The cruciate ligaments, part 2."))
        book.click("Contents")
        book.click("Part 1")
        assertTrue(book.shows("Chapter 1 / 2", "The cruciate ligaments, part 1."))
        book.click("Search")
        book.type("meniscus")
        book.click("Search")
        assertTrue(book.shows("No matches"))
        book.click("OK")
        assertTrue(book.shows("Back to Shelf"))
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aPdfsPagesAreDrawnAndItsOutlineIsItsContents() {
        val damaged = File(context.cacheDir, "damaged-knee.pdf").also(::writePdf)
        val app = importBooks(File(context.cacheDir, "patella.pdf").also(::writePdf), damaged)
        val pdf = Reader(app, "patella, PDF")
        assertTrue(pdf.nodes().map { "" + it.config.get(SemanticsReceiver.CONTENT_DESCRIPTION) + it.boundsInRoot }.toString(), pdf.drawn("Page 1"))
        val view = pdf.activity.window.decorView
        Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888).also { view.draw(Canvas(it)) }
            .compress(Bitmap.CompressFormat.PNG, 100, FileOutputStream(File("target/local-reader-pdf.png")))
        pdf.click("Contents")
        pdf.click("Patella tracking \u00b7 Page 2")
        assertTrue(pdf.shows("Page 2 / 2") && pdf.drawn("Page 2"))

        // The library's copy damaged after its import: the reader's PDF loader says why it can't open it.
        val library = LocalLibrary.Companion.getLibrary(context)
        library.resolveOriginal(library.sortedItems().map { it as LocalDocument }.first { it.title == "damaged-knee" }.documentId)!!
            .writeText("%PDF-1.7\n1 0 obj <<\n")
        assertTrue(Reader(app, "damaged-knee, PDF").shows("Missing root object specification in trailer."))
    }

    @Test
    fun theBooksBookmarksAreListedRenamedAndDeletedWithUndo() {
        val app = importBooks(epub)
        // The book's record brings a bookmark at its second chapter, as a restored backup's does.
        val library = LocalLibrary.Companion.getLibrary(context)
        val id = (library.sortedItems().single() as LocalDocument).documentId
        library.updateItem(id) { d ->
            d as LocalDocument
            LocalDocument(d.documentId, d.title, d.kind, d.sha256, d.byteCount, d.importedAt, d.lastOpenedAt, d.position,
                listOf(Bookmark(1L, ReadingPosition("", 1, null, null, "Graft choice"), "5f0c7f6e-2b1a-4c3d-9e8f-0a1b2c3d4e5f")),
                d.preferences, d.textSettings, d.originalTextExtension, d.author, d.pinned, d.modeVersion)
        }
        // Under the side panel's tabs: the contents first, then the bookmarks.
        val book = Reader(app, ", EPUB")
        assertTrue(book.shows("Contents (2)", "Part 1", "Part 2", "Bookmarks (1)", "Notes"))
        book.click("Bookmarks (1)")
        book.click("Graft choice")
        assertTrue(book.shows("Chapter 2 / 2"))
        book.click("Rename bookmark")
        book.type("Graft fixation", EditorInfo.IME_ACTION_DONE)
        assertTrue(book.shows("Graft fixation"))
        book.click("Delete bookmark")
        assertTrue(book.shows("Bookmark deleted", "Undo"))
        assertFalse(book.texts().contains("Graft fixation"))
        book.click("Undo")
        assertTrue(book.until { it.contains("Graft fixation") && !it.contains("Bookmark deleted") })
        // Deleted without Undo, it stays deleted when the book is opened again (and its record's bookmarks are read).
        book.click("Delete bookmark")
        assertTrue(book.shows("Bookmark deleted"))
        book.controller.pause().stop().destroy()
        val again = Reader(Robolectric.buildActivity(LocalDocumentReaderActivity::class.java, book.open).setup())
        assertTrue(again.until { again.activity.scope.coroutineContext[Job]!!.children.none { it.isActive } } && again.shows("Add Bookmark"))
        again.click("Bookmarks")
        assertFalse(again.texts().toString(), again.texts().any { it.startsWith("Graft") })
    }

    /**
     * Add Bookmark marks the shown place: a text book's section, labelled by the first characters there, and an EPUB's
     * chapter (its spine documents have no titles: Chapter N); each is listed at once and opens there.
     */
    @Test
    fun addBookmarkMarksTheShownPlace() {
        val app = importBooks(txt, epub)
        val text = Reader(app, "cartilage, TXT")
        text.click("Next Section")
        text.click("Add Bookmark")
        text.click("Prev Section")
        text.click("Bookmarks (1)")
        text.click("Chapter 2 Osteocho")
        assertTrue(text.shows("Section 2 / 2", "Osteochondral grafts."))
        val book = Reader(app, ", EPUB")
        book.click("Add Bookmark")
        book.click("Next Section")
        book.click("Bookmarks (1)")
        book.click("Chapter 1")
        assertTrue(book.shows("Chapter 1 / 2", "The cruciate ligaments, part 1."))
    }

    /** An EPUB 3 book whose navigation document also holds landmarks and a page list: its contents are its table of contents. */
    @Test
    fun anEpubsContentsLeaveOutItsLandmarksAndPageList() {
        val app = importBooks(File(context.cacheDir, "ligaments.epub").also {
            writeEpub(it, "<nav epub:type=\"landmarks\"><ol><li><a epub:type=\"bodymatter\" href=\"ch1.xhtml\">Start of Content</a></li></ol></nav>" +
                "<nav epub:type=\"page-list\"><ol><li><a href=\"ch2.xhtml\">7</a></li></ol></nav>")
        })
        val book = Reader(app, ", EPUB")
        val shown = book.shows("Contents (2)", "Part 1", "Part 2")
        assertTrue(book.texts().toString(), shown)
        assertFalse(book.texts().contains("Start of Content"))
    }

    /** The books picked in Library > Files > Import Books, imported. */
    private fun importBooks(vararg files: File): AppDriver {
        val app = AppDriver()
        app.click("Library")
        app.click("Files")
        app.click("Import Books")
        val picker = shadowOf(app.activity).nextStartedActivityForResult
        val picked = ClipData.newRawUri("", Uri.fromFile(files[0])).apply { files.drop(1).forEach { addItem(ClipData.Item(Uri.fromFile(it))) } }
        shadowOf(app.activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().apply { clipData = picked })
        assertTrue(app.waitFor(if (files.size == 1) "Imported 1 book" else "Imported ${files.size} books"))
        return app
    }

    /** Opens the book from the Files list, checks its first part, moves on, then opens it again at the second. */
    private fun read(app: AppDriver, row: String, first: String, firstText: String, second: String, secondText: String) {
        val reader = Reader(app, row)
        val shown = { r: Reader, text: String -> if (row.endsWith("PDF")) r.drawn(text) else r.shows(text) }
        assertTrue(reader.texts().toString(), reader.shows(first) && shown(reader, firstText))
        reader.click("Next Section")
        assertTrue(reader.shows(second) && shown(reader, secondText))
        val library = LocalLibrary.Companion.getLibrary(context)
        assertTrue(reader.until { library.findById(reader.id)!!.position?.chapterIndex == 1 })
        reader.controller.pause().stop().destroy()
        val again = Robolectric.buildActivity(LocalDocumentReaderActivity::class.java, reader.open).setup()
        assertTrue(Reader(again).shows(second) && shown(Reader(again), secondText))
        again.pause().stop().destroy()
    }

    /** The local reader, read and tapped through its semantics (its dialog's, while one shows). */
    private class Reader(val controller: org.robolectric.android.controller.ActivityController<LocalDocumentReaderActivity>) {
        constructor(app: AppDriver, row: String) : this(app.also { it.click(row) }.let {
            Robolectric.buildActivity(LocalDocumentReaderActivity::class.java, shadowOf(it.activity).nextStartedActivity).setup()
        })

        val activity: LocalDocumentReaderActivity get() = controller.get()
        val open: Intent get() = activity.intent
        val id: String get() = ReaderHelpers2.readReaderArguments(open)!!.documentId

        /** The compose root of the showing dialog (a sheet), else of the reader. */
        fun root(): uw0 {
            val dialog = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }
            val content = dialog?.findViewById<ViewGroup>(android.R.id.content) ?: activity.findViewById(android.R.id.content)!!
            return content.getChildAt(0) as uw0
        }

        fun nodes(): List<SemanticsNode> = root().owner.semanticsNodes()

        fun bounds(text: String) = nodes().first { it.text?.contains(text) == true }.boundsInRoot

        /** Taps the first node of that text. */
        fun tap(text: String) {
            nodes().first { it.text == text }.performClick()
            ShadowLooper.idleMainLooper()
        }

        /** The texts, and the descriptions of what has none (icons, a PDF's pages). */
        fun texts(): List<String> = nodes().mapNotNull { it.text ?: it.config.get(SemanticsReceiver.CONTENT_DESCRIPTION) as String? }

        fun until(done: (List<String>) -> Boolean): Boolean {
            repeat(300) {
                ShadowLooper.idleMainLooper()
                if (done(texts())) return true
                Thread.sleep(50)
            }
            return false
        }

        fun shows(vararg wanted: String) = until { texts -> wanted.all { w -> texts.any { it.contains(w) } } }

        /** The PDF page of that description is drawn (its picture, not the small placeholder; below the side panel on the small screen). */
        fun drawn(page: String) = until { _ ->
            nodes().any { it.config.get(SemanticsReceiver.CONTENT_DESCRIPTION) == page && it.boundsInRoot.height() > 100 }
        }

        fun click(text: String) {
            check(shows(text)) { "no $text in ${texts()}" }
            nodes().last { (it.text ?: it.config.get(SemanticsReceiver.CONTENT_DESCRIPTION)) == text && it.config.get(SemanticsReceiver.ON_CLICK) != null }
                .performClick()
            ShadowLooper.idleMainLooper()
        }

        /** Types into the text field shown, in place of what it holds, as a keyboard would, and presses its action key when one is given. */
        fun type(text: String, action: Int? = null) {
            nodes().first { it.config.get(SemanticsReceiver.ON_CLICK)?.javaClass?.name?.startsWith("unnamed.TextFields\$") == true }.performClick()
            val input = TextFields.focused!!.createInputConnection(activity.window.decorView, EditorInfo())
            input.deleteSurroundingText(TextFields.focused!!.value.length, 0)
            input.commitText(text, 1)
            if (action != null) input.performEditorAction(action)
            ShadowLooper.idleMainLooper()
        }
    }

    private fun writePdf(file: File) {
        PDDocument().use { doc ->
            val outline = PDDocumentOutline().also { doc.documentCatalog.documentOutline = it }
            for (line in listOf("Patella page one", "Patella page two")) {
                val page = PDPage().also(doc::addPage)
                PDPageContentStream(doc, page).use { text ->
                    text.beginText(); text.setFont(PDType1Font.HELVETICA, 24f); text.newLineAtOffset(72f, 700f); text.showText(line); text.endText()
                }
                if (doc.numberOfPages == 2) outline.addLast(PDOutlineItem().apply { title = "Patella tracking"; destination = PDPageFitDestination().apply { this.page = page } })
            }
            doc.save(file)
        }
    }

    private fun writeEpub(file: File) = writeEpub(file, "")

    /** The book with more navigation after its table of contents in its navigation document. */
    private fun writeEpub(file: File, moreNav: String) {
        val chapter = { n: Int -> "<?xml version=\"1.0\"?><html xmlns=\"http://www.w3.org/1999/xhtml\"><head><title>Part $n</title></head><body><p>The cruciate ligaments, part $n.</p></body></html>" }
        val entries = linkedMapOf(
            "META-INF/container.xml" to "<?xml version=\"1.0\"?><container version=\"1.0\" xmlns=\"urn:oasis:names:tc:opendocument:xmlns:container\"><rootfiles><rootfile full-path=\"OEBPS/content.opf\" media-type=\"application/oebps-package+xml\"/></rootfiles></container>",
            "OEBPS/content.opf" to "<?xml version=\"1.0\"?><package xmlns=\"http://www.idpf.org/2007/opf\" version=\"3.0\" unique-identifier=\"id\"><metadata xmlns:dc=\"http://purl.org/dc/elements/1.1/\"><dc:identifier id=\"id\">lig-1</dc:identifier><dc:title>Ligaments</dc:title><dc:language>en</dc:language></metadata><manifest><item id=\"nav\" href=\"nav.xhtml\" media-type=\"application/xhtml+xml\" properties=\"nav\"/><item id=\"c1\" href=\"ch1.xhtml\" media-type=\"application/xhtml+xml\"/><item id=\"c2\" href=\"ch2.xhtml\" media-type=\"application/xhtml+xml\"/></manifest><spine><itemref idref=\"c1\"/><itemref idref=\"c2\"/></spine></package>",
            "OEBPS/nav.xhtml" to "<?xml version=\"1.0\"?><html xmlns=\"http://www.w3.org/1999/xhtml\" xmlns:epub=\"http://www.idpf.org/2007/ops\"><head><title>Contents</title></head><body><nav epub:type=\"toc\"><ol><li><a href=\"ch1.xhtml\">Part 1</a></li><li><a href=\"ch2.xhtml\">Part 2</a></li></ol></nav>$moreNav</body></html>",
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
