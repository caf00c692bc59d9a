/*
 * Renders a zoomed detail region of one PDF page into a bitmap holder. load first checks zoom, the
 * packed constraints, the tiles rect and autoRetry, and cancels this page's region when any check
 * fails. Otherwise it waits, clips the bounds to the tiles rect as fractions, renders the region
 * at a matching pixel size and swaps the result into tileCache.
 */
package unnamed

import java.util.concurrent.CancellationException
import unnamed.PageBitmap as RegionBitmap
import unnamed.PdfRenderCache as PdfDocumentImpl
import unnamed.Region as TileRect
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt
import kotlinx.coroutines.delay

class DetailLoader(
    private val page: TocEntry,
    private val zoomEnabled: Boolean,
    private val zoom: Float,
    private val listener: PdfState,
    private val autoRetry: Boolean,
    private val initialBounds: RectBox,
    private val viewportState: MutableStateHolder<Any?>,
    private val viewportStateTiles: MutableStateHolder<RectBox>,
    private val tileCache: MutableStateHolder<RegionBitmap?>,
) {

    suspend fun load() {
        // The same key goes to cancelRegion and renderRegion, so both refer to this page's index.
        val regionKey = HashCombiner.format("detail-", page.index)

        // Zoom must exceed 1.05 to render, so 1.04 cancels and 1.06 goes on.
        if (!zoomEnabled || zoom <= 1.05f) {
            (listener as PdfDocumentImpl).cancelRegion(regionKey); return
        }

        if (((viewportState.value as ConstraintsHolder).packedValue shr 32).toInt() <= 0) {
            (listener as PdfDocumentImpl).cancelRegion(regionKey); return
        }

        val value = viewportStateTiles.value
        if (value.right - value.left <= 0f) {
            (listener as PdfDocumentImpl).cancelRegion(regionKey); return
        }

        if (!autoRetry) {
            (listener as PdfDocumentImpl).cancelRegion(regionKey); return
        }

        // Wait briefly before rendering the region
        delay(150L)

        // Use the given bounds, or the whole tiles rect when they are empty
        var bounds = initialBounds
        if (!(bounds.right - bounds.left > 0f)) {
            bounds = viewportStateTiles.value
        }
        val tiles = viewportStateTiles.value
        val tilesLeft = tiles.left
        val tilesTop = tiles.top
        val tilesWidth = tiles.right - tiles.left
        val tilesHeight = tiles.bottom - tiles.top
        val boundsLeft = bounds.left
        val boundsTop = bounds.top
        val boundsRight = bounds.right
        val boundsBottom = bounds.bottom

        // Part of the bounds inside the tiles rect, normalized to 0..1
        val region: TileRect? = if (tilesWidth > 0f && tilesHeight > 0f) {
            // With tiles at 0,0 sized 200 by 100 and bounds 50,25,150,150, the region is 0.25,
            // 0.25, 0.75, 1, because the bottom is cut at the tiles edge.
            val left = ((max(tilesLeft, boundsLeft) - tilesLeft) / tilesWidth).coerceIn(0f, 1f)
            val top = ((max(tilesTop, boundsTop) - tilesTop) / tilesHeight).coerceIn(0f, 1f)
            val right = ((min(tilesLeft + tilesWidth, boundsRight) - tilesLeft) / tilesWidth).coerceIn(0f, 1f)
            val bottom = ((min(tilesTop + tilesHeight, boundsBottom) - tilesTop) / tilesHeight).coerceIn(0f, 1f)
            if (left < right && top < bottom) TileRect(left, top, right, bottom) else null
        } else null
        // Unlike the checks above, this exit does not cancel the region.
        if (region == null) return

        val regionWidth = region.right - region.left
        // In the example, widthPx is 200 times 0.5, which is 100, and heightPx is 75; any result
        // below 1 is raised to 1.
        var widthPx = ((tiles.right - tiles.left) * regionWidth).roundToInt()
        if (widthPx < 1) widthPx = 1
        val regionHeight = region.bottom - region.top
        var heightPx = ((tiles.bottom - tiles.top) * regionHeight).roundToInt()
        if (heightPx < 1) heightPx = 1

        val bitmap: RegionBitmap? = try {
            (listener as PdfDocumentImpl).renderRegion(page.index, region, widthPx, heightPx, regionKey)
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the caller's job stops, while any other failure becomes
            // null and leaves tileCache as it was.
            throw e
        } catch (e: Throwable) {
            null
        }

        if (bitmap != null) {
            // The new bitmap is published before the old one is closed, so the holder never points
            // at a closed bitmap.
            val old = tileCache.value
            tileCache.value = bitmap
            old?.close()
        }
    }
}
