// Written from its caller (PdfTocLoader): opening a PDF for the reader (its render cache), its
// outline, and the names that caller uses for them.
package unnamed

import android.content.Context
import java.io.File
import java.util.UUID
import org.apache.pdfbox.io.MemoryUsageSetting
import org.apache.pdfbox.io.RandomAccessBufferedFileInputStream
import org.apache.pdfbox.io.ScratchFile
import org.apache.pdfbox.pdfparser.PDFParser
import org.apache.pdfbox.pdmodel.interactive.documentnavigation.outline.PDOutlineNode

typealias PdfDocumentData = PdfDocument2

/** The PDF file changed while it was being opened. */
class DocumentGenerationChangedException : IllegalStateException()

/** An outline (bookmark) entry of a PDF: its title, the page it points at and its nesting depth. */
class PdfOutlineItem(@JvmField val title: String, @JvmField val pageIndex: Int, @JvmField val depth: Int)

/** Reports an event to the reader's callback (PdfTocLoader's page label). */
fun SuspendStep.report(event: Any?): Any? = invoke(event)

/** The Chinese or English text by the app's language. */
fun localized(chinese: String, english: String): String = Localizer.localized(chinese, english)

/**
 * Opens file (with password, if any) as the reader's document: parsed with its scratch data in a new directory
 * under passwordCacheDirectory, its content hash as id, pages cached up to pageBankMemoryLimitBytes and a zoomed
 * region's session up to blankNativeMemoryLimitBytes.
 */
fun openPdfForReader(
    file: File, passwordCacheDirectory: File, initialPassword: String?,
    blankNativeMemoryLimitBytes: Long, pageBankMemoryLimitBytes: Long,
): PdfRenderCache {
    val identity = FileUtils.readFileIdentity(file)
    val hash = FileUtils.computeSha256(file) { kotlin.Unit }
    if (FileUtils.readFileIdentity(file) != identity) throw DocumentGenerationChangedException()
    val scratchDir = File(passwordCacheDirectory, "local-pdf-" + UUID.randomUUID()).apply { mkdirs() }
    val scratch = ScratchFile(MemoryUsageSetting.setupTempFileOnly().setTempDir(scratchDir))
    val source = RandomAccessBufferedFileInputStream(file)
    val doc = try {
        val parser = PDFParser(source, initialPassword ?: "", scratch)
        parser.parse()
        PdfDocument(parser.document, source, parser.accessPermission)
    } catch (e: Throwable) {
        source.close()
        scratch.close()
        FileReader.deleteRecursively(scratchDir)
        throw e
    }
    val verifier = FileVerifier(file, hash, identity.size, identity, file)
    return PdfRenderCache(verifier, doc, scratchDir, PdfDocument.describe(doc, verifier) { kotlin.Unit },
        pageBankMemoryLimitBytes, blankNativeMemoryLimitBytes)
}

/** Runs block on the document the way the cache runs its own work (checks of the file first). */
suspend fun <T> PdfRenderCache.withNativeDocument(input: PdfWorkKind, output: PdfWorkKind, block: suspend () -> T): T =
    go(input, output, block)

/** The document's outline, depth first; entries that point at no page of it are left out. */
fun PdfRenderCache.readOutline(): List<PdfOutlineItem> {
    val items = ArrayList<PdfOutlineItem>()
    fun walk(node: PDOutlineNode, depth: Int) {
        for (child in node.children()) {
            val page = runCatching { child.findDestinationPage(source) }.getOrNull()
            val index = if (page == null) -1 else source.pages.indexOf(page)
            if (index >= 0) items.add(PdfOutlineItem(child.title ?: "", index, depth))
            walk(child, depth + 1)
        }
    }
    source.documentCatalog.documentOutline?.let { walk(it, 0) }
    return items
}
