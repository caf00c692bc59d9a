/*
 * Writes a two-chapter EPUB into a temporary folder, opens it with EpubSource and runs
 * EpubSearchTask for cafe. It then checks each hit's title, href, start offset and snippet. The
 * applied locale is set to English for the run and restored in a finally block, so later tests see
 * the earlier value.
 */
package unnamed

import java.io.File
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder

/** The in-book search of an EPUB (EpubSearchTask over EpubSource): accent-insensitive hits, titled by the table of contents. */
class EpubSearchTaskTest {
    @get:Rule val tmp = TemporaryFolder()

    private fun epub(): File {
        val file = tmp.newFile("book.epub")
        ZipOutputStream(file.outputStream()).use { zip ->
            fun put(name: String, text: String) {
                zip.putNextEntry(ZipEntry(name)); zip.write(text.toByteArray()); zip.closeEntry()
            }
            put("META-INF/container.xml", """<container><rootfiles><rootfile full-path="OEBPS/book.opf"/></rootfiles></container>""")
            // The second chapter's href is percent-encoded, while its zip entry name holds a
            // literal space. The lookup must decode the href to find the file.
            put("OEBPS/book.opf", """<package><manifest><item id="nav" href="nav.xhtml" properties="nav"/>""" +
                """<item id="c1" href="text/c1.xhtml"/><item id="c2" href="text/c%202.xhtml"/></manifest>""" +
                """<spine><itemref idref="c1"/><itemref idref="c2"/></spine></package>""")
            // The nav gives chapter 1 a title and a fragment, and gives chapter 2 only a blank
            // label. The expected hits keep that fragment in the href and show Chapter 2 in place
            // of the blank label.
            put("OEBPS/nav.xhtml", """<html><body><nav><ol><li><a href="text/c1.xhtml#top">Knee basics</a></li>""" +
                """<li><a href="text/c%202.xhtml"> </a></li></ol></nav></body></html>""")
            put("OEBPS/text/c1.xhtml", "<html><body><p>The Café near the clinic.</p></body></html>")
            put("OEBPS/text/c 2.xhtml", "<html><body><p>Another cafe, and a CAFE.</p></body></html>")
        }
        return file
    }

    @Test
    fun findsAccentInsensitiveHitsInEachChapter() = runBlocking {
        val language = LocaleSettings.appliedState.value
        LocaleSettings.appliedState.value = LocaleSettings.EN
        val (hits, limited) = try {
            EpubSource.open(epub()).use { EpubSearchTask("cafe", it, emptyList()).run(this) }
        } finally {
            LocaleSettings.appliedState.value = language
        }
        assertFalse(limited)
        assertEquals(listOf("Knee basics", "Chapter 2", "Chapter 2"), hits.map { it.title })
        assertEquals("OEBPS/text/c1.xhtml#top", hits[0].href)
        // Offsets count within each chapter's text. Café starts at 4 in chapter 1, and cafe and
        // CAFE start at 8 and 20 in chapter 2.
        assertEquals(listOf(4, 8, 20), hits.map { it.start })
        assertEquals("The Café near the clinic.", hits[0].snippet)
    }
}
