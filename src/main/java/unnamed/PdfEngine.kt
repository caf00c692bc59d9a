package unnamed

import android.content.Context
import android.graphics.Bitmap
import java.awt.Color
import java.awt.image.BufferedImage
import java.io.File
import java.io.IOException
import java.util.WeakHashMap
import java.util.concurrent.CancellationException
import kotlin.math.max
import kotlin.math.roundToInt
import org.apache.pdfbox.cos.COSDocument
import org.apache.pdfbox.io.RandomAccessRead
import org.apache.pdfbox.pdmodel.PDDocument
import org.apache.pdfbox.pdmodel.encryption.AccessPermission
import org.apache.pdfbox.rendering.PDFRenderer
import org.apache.pdfbox.text.PDFTextStripper

/*
 * Written from their callers (PdfRenderCache, PdfExportTask, ReadingStateMachine, StateMachineTask, DetailLoader):
 * the PDF engine the render cache works on. PdfDocument is PDFBox's PDDocument (StateMachineTask builds it from a
 * COSDocument, its source and the access permission) with the page geometry and rendering the cache asks of it.
 */

/** PDFBox's document, with the page sizes, region rendering and export page list the render cache uses. */
open class PdfDocument(doc: COSDocument, @JvmField val source: RandomAccessRead?, permission: AccessPermission?) :
    PDDocument(doc, source, permission) {

    @Transient private var renderer: PDFRenderer? = null

    companion object {
        /** Opens a PDF for the reader (PdfTocLoader), off the main thread: its render cache, see openPdfForReader. */
        suspend fun open(
            @Suppress("UNUSED_PARAMETER") context: Context, file: File, passwordCacheDirectory: File, initialPassword: String?,
            blankNativeMemoryLimitBytes: Long, pageBankMemoryLimitBytes: Long,
        ): PdfRenderCache = kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) {
            openPdfForReader(file, passwordCacheDirectory, initialPassword, blankNativeMemoryLimitBytes, pageBankMemoryLimitBytes)
        }

        /**
         * What the reader keeps of an opened PDF (PdfLibraryLoader; the first commit calls it ComposerUpdate.create
         * and the result WebViewProtocol): its content hash as id, its path, every page (check runs before each),
         * and whether its permissions allow annotations (an annotated copy).
         */
        @JvmStatic
        fun describe(doc: PdfDocument, verifier: FileVerifier, check: () -> Any?): PdfDocument2 {
            val pages = (0 until doc.numberOfPages).map { check(); doc.pageEntry(it) }
            return PdfDocument2(verifier.expectedHash, verifier.file.path, pages, doc.currentAccessPermission.canModifyAnnotations())
        }
    }

    /** The page's shown size in points: its crop box, turned by the page rotation. */
    private fun pointSize(pageIndex: Int): Pair<Float, Float> {
        val page = getPage(pageIndex)
        val box = page.cropBox
        return if (page.rotation % 180 != 0) box.height to box.width else box.width to box.height
    }

    /** The page entry: its index, its printed label (page labels of the catalog) and its size in points. */
    fun pageEntry(pageIndex: Int): TocEntry {
        val (w, h) = pointSize(pageIndex)
        val label = runCatching { documentCatalog.pageLabels?.labelsByPageIndices?.getOrNull(pageIndex) }.getOrNull()
        return TocEntry(pageIndex, label, w, h)
    }

    /** The pages to export: all of them for an empty list, else the given ones in order, each once; an index out of range fails. */
    fun resolveExportPages(pages: List<Int>): List<Int> {
        if (pages.isEmpty()) return (0 until numberOfPages).toList()
        for (index in pages) require(index in 0 until numberOfPages) { "PDF page $index" }
        return pages.distinct()
    }

    /** The pixel size of the whole page when its longer edge is maxEdge pixels, e.g. A4 (595 x 842) at 1000 gives 707 x 1000. */
    fun calculatePageSize(pageIndex: Int, maxEdge: Int): PixelSize {
        val (w, h) = pointSize(pageIndex)
        val scale = maxEdge / max(w, h)
        return PixelSize(max(1, (w * scale).roundToInt()), max(1, (h * scale).roundToInt()))
    }

    /** Renders the region of the page (fractions of the page) into a bitmap of size, on white; check runs before and after. */
    fun renderRegion(pageIndex: Int, region: Region, size: PixelSize, check: () -> kotlin.Unit): Bitmap {
        check()
        val (w, h) = pointSize(pageIndex)
        val sx = size.width / (w * (region.right - region.left))
        val sy = size.height / (h * (region.bottom - region.top))
        val image = BufferedImage(size.width, size.height, BufferedImage.TYPE_INT_ARGB)
        val g = image.createGraphics()
        try {
            g.color = Color.WHITE
            g.fillRect(0, 0, size.width, size.height)
            // renderPageToGraphics first clears the page with the background colour (black unless set).
            g.background = Color.WHITE
            g.translate(-(region.left * w * sx).toDouble(), -(region.top * h * sy).toDouble())
            val r = renderer ?: PDFRenderer(this).also { renderer = it }
            synchronized(this) { r.renderPageToGraphics(pageIndex, g, sx, sy) }
        } finally {
            g.dispose()
        }
        check()
        val pixels = IntArray(size.width * size.height)
        image.getRGB(0, 0, size.width, size.height, pixels, 0, size.width)
        return Bitmap.createBitmap(pixels, size.width, size.height, Bitmap.Config.ARGB_8888)
    }
}

/** A page of a PDF document: its index, its printed label when it has one, and its size in points. */
class TocEntry(@JvmField val index: Int, @JvmField val label: String?, @JvmField val width: Float, @JvmField val height: Float) {
    /** The label under the name PagerPageSelector reads. */
    @JvmField val title: String? = label

    /** The page's geometry for anchors (ReaderTask kind 11): its box in points from the origin, upright. */
    fun geometry(): PdfPageGeometry = PdfPageGeometry(PdfRect(0.0, 0.0, width.toDouble(), height.toDouble()), 0)
}

/** What the reader knows of an opened PDF: its id, its path, its pages, and whether it allows an annotated copy. */
class PdfDocument2(
    @JvmField val id: String,
    @JvmField val path: String,
    @JvmField val entries: List<TocEntry>,
    @JvmField val copyAllowed: Boolean,
) {
    val pages: List<TocEntry> get() = entries
}

/** A search hit: its id, the title of where it is, the text around it, the resource (null for a PDF page) and its offsets. */
data class SearchHit(
    @JvmField val id: String,
    @JvmField val title: String,
    @JvmField val snippet: String,
    @JvmField val href: String?,
    @JvmField val start: Int,
    @JvmField val end: Int,
)

/** An opened PDF as the reader screens use it (PdfRenderCache is the one). */
interface PdfState {
    val document: PdfDocument2
    fun getPage(pageIndex: Int): TocEntry
    suspend fun renderPage(pageIndex: Int, targetMaxEdgePixels: Int): PageBitmap?
    suspend fun renderRegion(pageIndex: Int, region: Region, width: Int, height: Int, regionKey: String?): PageBitmap?
    suspend fun searchText(limit: Int, query: String): SearchResults?
}

/** A whole page rendered by PageStore, with its entry. */
class StoredPage(@JvmField val bitmap: Bitmap, @JvmField val toc: TocEntry)

/**
 * The native side of the render cache: the verified file, the document and its scratch directory. Once cleared
 * (the document closed and the scratch directory deleted), every call fails as cancelled.
 */
class PageStore(@JvmField val file: File, @JvmField val source: PdfDocument, @JvmField val scratch: File) {
    @Volatile private var closed = false
    @Volatile private var activeSearch = 0L

    fun ensureActive() {
        if (closed) throw CancellationException("PDF document closed")
    }

    fun clear() {
        closed = true
        runCatching { source.close() }
        scratch.deleteRecursively()
    }

    fun render(pageIndex: Int, size: PixelSize, maxEdge: Int): StoredPage {
        ensureActive()
        require(maxEdge > 0)
        return StoredPage(source.renderRegion(pageIndex, Region.FULL, size) { ensureActive() }, source.pageEntry(pageIndex))
    }

    /** A rendered region handed out; closing it frees the bitmap and runs release. */
    fun adopt(pageIndex: Int, entry: TocEntry, bitmap: Bitmap, width: Int, height: Int, owned: Boolean, release: () -> kotlin.Unit): PageBitmap {
        ensureActive()
        require(entry.index == pageIndex && width > 0 && height > 0)
        return PageBitmap(bitmap, entry, file.path, Region.FULL) { if (owned && !bitmap.isRecycled) bitmap.recycle(); release() }
    }

    /** Writes the given pages into a new PDF at destination. */
    fun export(pages: List<Int>, destination: File): PdfExportResult {
        ensureActive()
        PDDocument().use { out ->
            for (index in pages) out.importPage(source.getPage(index))
            out.save(destination)
        }
        return PdfExportResult(0, destination, FileUtils.computeSha256(file) { ensureActive() })
    }

    fun clearSearch(token: Long) {
        activeSearch = token
    }

    fun finishSearch(token: Long) {
        if (activeSearch == token) activeSearch = 0L
    }

    /**
     * The hits of needle (ignoring case) in the page's text, at most limit - hits.size of them; first is true when
     * the page's text couldn't be read (the search is partial then).
     */
    fun searchPage(page: TocEntry, needle: String, limit: Int, hits: List<SearchHit>, token: Long): Pair<Boolean, List<SearchHit>> {
        ensureActive()
        activeSearch = token
        val text = try {
            PDFTextStripper().apply { startPage = page.index + 1; endPage = page.index + 1 }.getText(source)
        } catch (e: IOException) {
            return true to emptyList()
        }
        val found = ArrayList<SearchHit>()
        var at = text.indexOf(needle, 0, ignoreCase = true)
        while (at >= 0 && hits.size + found.size < limit) {
            if (activeSearch != token) throw CancellationException("PDF search superseded")
            val snippet = text.substring(max(0, at - 28), minOf(text.length, at + needle.length + 56))
            found += SearchHit("pdf-hit-${hits.size + found.size}-${page.index}-$at", page.label ?: "${page.index + 1}",
                snippet, null, at, at + needle.length)
            at = text.indexOf(needle, at + needle.length, ignoreCase = true)
        }
        return false to found
    }
}

private val postedActions = WeakHashMap<FileVerifier, MutableList<() -> Any?>>()

/** Keeps action until the next flush. */
fun FileVerifier.post(action: () -> Any?) {
    synchronized(postedActions) { postedActions.getOrPut(this) { ArrayList() }.add(action) }
}

/** Runs the posted actions in order. */
fun FileVerifier.flush() {
    val actions = synchronized(postedActions) { postedActions.remove(this) } ?: return
    actions.forEach { it() }
}

/** Runs block with the file identity checked before it and its content hash checked after it. */
suspend fun <T> FileVerifier.verifyContent(block: suspend () -> T): T {
    checkFiles()
    val result = block()
    val noCheck: () -> Any? = { null }
    verifyContent(noCheck)
    return result
}

/** Runs block with the file identity checked before and after it. */
suspend fun <T> FileVerifier.checkFiles(block: suspend () -> T): T {
    checkFiles()
    val result = block()
    checkFiles()
    return result
}
