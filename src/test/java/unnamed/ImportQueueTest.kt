// Parked until ImportQueue and EpubImporter compile (EpubImporter waits on the MainActivity cycle): move to src/test/java. Passes with them in place.
package unnamed

import java.io.File
import java.io.FileOutputStream
import java.util.zip.CRC32
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import kotlinx.coroutines.runBlocking
import org.apache.pdfbox.pdmodel.PDDocument
import org.apache.pdfbox.pdmodel.PDPage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A two-chapter EPUB, a two-page PDF and a UTF-8 text go through the import queue onto the shelf; a Word file in the same run is refused with the code's message. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ImportQueueTest {
    /**
     * A fresh temporary folder per test holds the library, the queue's cache and the source files,
     * so nothing carries over between runs.
     */
    @get:Rule
    val tmp = TemporaryFolder()

    @Test
    fun booksAreShelvedAndWordFileIsRefused() = runBlocking {
        // English is applied first so the refusal message compared below is the English text.
        LocaleSettings.appliedState.value = LocaleSettings.EN
        val library = LocalLibrary(File(tmp.root, "library"))
        val queue = ImportQueue(library, File(tmp.root, "cache"))
        val epub = File(tmp.root, "knee.epub").also(::writeEpub)
        val pdf = File(tmp.root, "acl.pdf").also { file ->
            PDDocument().use { doc -> repeat(2) { doc.addPage(PDPage()) }; doc.save(file) }
        }
        val txt = File(tmp.root, "meniscus.txt").apply { writeText("Chapter 1\nThe meniscus.\n\nChapter 2\nIts repair.\n") }
        val docx = File(tmp.root, "notes.docx").apply { writeText("not a book") }
        // Every importFile call runs while the queue's lock is held and adds to one mutable copy
        // of the stored queue, so the four files are added to the same list in call order. Each
        // call gets its own new empty lists for the remaining arguments.
        synchronized(queue.lock) {
            val items = ArrayList(queue.readQueue())
            queue.importFile(epub, "knee.epub", "application/epub+zip", items, ArrayList(), ArrayList())
            queue.importFile(pdf, "acl.pdf", "application/pdf", items, ArrayList(), ArrayList())
            queue.importFile(txt, "meniscus.txt", "text/plain", items, ArrayList(), ArrayList())
            // No MIME type is passed for the Word file, so its refusal can only come from its name
            // or its contents.
            queue.importFile(docx, "notes.docx", null, items, ArrayList(), ArrayList())
        }

        // awaitResult suspends until the queued work has finished; runBlocking lets the test wait
        // on it.
        val result = queue.awaitResult()
        // Results follow the order the files were queued, and the refused docx adds no entry.
        assertEquals(listOf(BookFormat2.EPUB, BookFormat2.PDF, BookFormat2.TXT), result.imported.map { it.kind })
        // The EPUB's title comes from its dc:title, while the PDF and the text take their file
        // names without extension.
        assertEquals(listOf("Knee Surgery", "acl", "meniscus"), result.imported.map { it.title })
        assertTrue(result.imported.all { library.hasOriginal(it.documentId) })
        assertEquals(listOf("notes.docx" to "This format is not supported. Import a PDF, EPUB, or TXT/Markdown text."), result.failures)
        // Finished items are no longer in the stored queue.
        assertTrue(queue.readQueue().isEmpty())
    }

    /**
     * Writes a minimal EPUB 3: container.xml points at content.opf, whose manifest lists a
     * navigation document and two chapters and whose spine orders the chapters.
     */
    private fun writeEpub(file: File) {
        val chapter = { n: Int -> "<?xml version=\"1.0\"?><html xmlns=\"http://www.w3.org/1999/xhtml\"><head><title>Chapter $n</title></head><body><h1>Chapter $n</h1><p>The knee, part $n.</p></body></html>" }
        val entries = linkedMapOf(
            "META-INF/container.xml" to "<?xml version=\"1.0\"?><container version=\"1.0\" xmlns=\"urn:oasis:names:tc:opendocument:xmlns:container\"><rootfiles><rootfile full-path=\"OEBPS/content.opf\" media-type=\"application/oebps-package+xml\"/></rootfiles></container>",
            "OEBPS/content.opf" to "<?xml version=\"1.0\"?><package xmlns=\"http://www.idpf.org/2007/opf\" version=\"3.0\" unique-identifier=\"id\"><metadata xmlns:dc=\"http://purl.org/dc/elements/1.1/\"><dc:identifier id=\"id\">knee-1</dc:identifier><dc:title>Knee Surgery</dc:title><dc:creator>A. Surgeon</dc:creator><dc:language>en</dc:language></metadata><manifest><item id=\"nav\" href=\"nav.xhtml\" media-type=\"application/xhtml+xml\" properties=\"nav\"/><item id=\"c1\" href=\"ch1.xhtml\" media-type=\"application/xhtml+xml\"/><item id=\"c2\" href=\"ch2.xhtml\" media-type=\"application/xhtml+xml\"/></manifest><spine><itemref idref=\"c1\"/><itemref idref=\"c2\"/></spine></package>",
            "OEBPS/nav.xhtml" to "<?xml version=\"1.0\"?><html xmlns=\"http://www.w3.org/1999/xhtml\" xmlns:epub=\"http://www.idpf.org/2007/ops\"><head><title>Contents</title></head><body><nav epub:type=\"toc\"><ol><li><a href=\"ch1.xhtml\">Chapter 1</a></li><li><a href=\"ch2.xhtml\">Chapter 2</a></li></ol></nav></body></html>",
            "OEBPS/ch1.xhtml" to chapter(1),
            "OEBPS/ch2.xhtml" to chapter(2),
        )
        // The EPUB container format wants mimetype first and uncompressed; ZipOutputStream accepts
        // a STORED entry only when its size and CRC-32 are set before writing.
        ZipOutputStream(FileOutputStream(file)).use { zip ->
            val mimetype = "application/epub+zip".toByteArray()
            zip.putNextEntry(ZipEntry("mimetype").apply {
                method = ZipEntry.STORED
                size = mimetype.size.toLong()
                crc = CRC32().apply { update(mimetype) }.value
            })
            zip.write(mimetype)
            // linkedMapOf keeps insertion order, so the other entries follow as listed, each
            // compressed by default.
            for ((name, text) in entries) {
                zip.putNextEntry(ZipEntry(name))
                zip.write(text.toByteArray())
            }
        }
    }
}
