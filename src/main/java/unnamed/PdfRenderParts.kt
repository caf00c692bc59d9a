package unnamed

import android.graphics.Bitmap

/**
 * Written from their callers (PdfRenderCache, PdfTocLoader): the small types of the PDF render
 * cache. How a piece of work reaches the native document: DIGEST runs it with the file's content
 * verified around it, IDENTITY with the file identity checked, NONE as it is. PdfRenderCache names
 * it Dispatcher.
 */
enum class PdfWorkKind { DIGEST, IDENTITY, NONE }

/** An output size in pixels. */
data class PixelSize(@JvmField val width: Int, @JvmField val height: Int)

/** A rendered page bitmap in the cache, its size in bytes and how many shown copies pin it. */
class CachedPage(@JvmField val bitmap: Bitmap, @JvmField val bytes: Long) {
    @JvmField var pins: Int = 0
}

/** The hits of a search through the document: partial when a page couldn't be searched, hasMore when the limit was reached. */
data class SearchResults(@JvmField val hits: List<SearchHit>, @JvmField val isPartial: Boolean, @JvmField val hasMore: Boolean)

/** A render that doesn't fit the cache's memory budgets; the message says which. */
class PdfCacheException(message: String) : IllegalStateException(message)

/** A part of a page in fractions of its width and height (0 to 1); FULL is the whole page. DetailLoader calls it TileRect. */
data class Region(@JvmField val left: Float, @JvmField val top: Float, @JvmField val right: Float, @JvmField val bottom: Float) {
    companion object {
        @JvmField val FULL = Region(0f, 0f, 1f, 1f)
    }
}

/**
 * A rendered page, or part of one, handed out by the render cache: the bitmap, the page it shows,
 * the document's path and the region. close runs onClose once (the cache unpins the bitmap then).
 * DetailLoader calls it RegionBitmap.
 */
class PageBitmap(
    @JvmField val bitmap: Bitmap,
    @JvmField val page: Any?,
    @JvmField val path: Any?,
    @JvmField val region: Region,
    private val onClose: () -> kotlin.Unit,
) : java.io.Closeable {
    private var closed = false

    override fun close() {
        if (!closed) {
            closed = true
            onClose()
        }
    }
}
