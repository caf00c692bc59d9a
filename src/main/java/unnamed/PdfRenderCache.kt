/*
 * Renders PDF pages and regions to bitmaps and searches page text, running each job on the IO
 * dispatcher through go, which wraps it through FileVerifier according to a PdfWorkKind. Full-page
 * bitmaps live in an access-ordered map keyed by page index, and each PageBitmap handed out pins
 * its entry until closed. ensureCacheSpace evicts only unpinned entries to stay under
 * maxCacheBytes. Region renders instead reserve bytes in cacheBytes against maxSessionBytes.
 * Counters in searchToken and regionToken, plus the per-key map regionKeys, let a newer search or
 * region request, cancelRegion or start make an older request's checks throw
 * CancellationException.
 */
package unnamed

import kotlinx.coroutines.sync.Mutex
import kotlin.Unit
import unnamed.PdfWorkKind as Dispatcher

import android.graphics.Bitmap
import java.io.File
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong
import kotlin.math.floor
import kotlin.math.sqrt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext

class PdfRenderCache(
    @JvmField val context: FileVerifier,
    @JvmField val source: PdfDocument,
    @JvmField val file: File,
    override val document: PdfDocument2,
    private val maxCacheBytes: Long,
    private val maxSessionBytes: Long
) : PdfState {

    val mutex = Mutex()
    private val cleared = AtomicBoolean()
    /**
     * Incremented by every search and by start; a search holding an older value is superseded.
     */
    private val searchToken = AtomicLong()
    /**
     * Source of per-request tokens for keyed region renders; unkeyed renders take none.
     */
    private val regionToken = AtomicLong()
    private val store = PageStore(context.file, source, file)
    /**
     * Guards bitmapCache, regionKeys, cacheBytes and the pin counts of cached pages.
     */
    private val lock = Any()
    /**
     * Access order is on (third argument true), so iteration starts at the least recently read or
     * inserted page, and ensureCacheSpace evicts those first.
     */
    private val bitmapCache = LinkedHashMap<Int, CachedPage>(8, 0.75f, true)
    /**
     * Latest token per region key; Long.MIN_VALUE marks a cancelled key, a value incrementAndGet
     * does not reach before overflow.
     */
    private val regionKeys = HashMap<String, Long>()
    /**
     * Bytes reserved by region renders; page cache bytes are summed separately in
     * ensureCacheSpace.
     */
    private var cacheBytes = 0L
    var closed = false

    /**
     * Bumps searchToken so running searches fail their next check, then clears the store inside
     * NonCancellable so cancelling the caller cannot stop the clear partway.
     */
    suspend fun start() {
        cleared.set(true)
        searchToken.incrementAndGet()
        withContext(NonCancellable + Dispatchers.IO) { store.clear() }
    }

    /** Marks any pending render for [regionKey] as superseded. */
    fun cancelRegion(regionKey: String) {
        synchronized(lock) { regionKeys[regionKey] = Long.MIN_VALUE }
    }

    suspend fun export(pages: List<Int>, destination: File): PdfExportResult {
        // output is set only once store.export returns, so the delete runs only when a later step
        // inside go fails.
        var output: PdfExportResult? = null
        return try {
            go(Dispatcher.DIGEST, Dispatcher.DIGEST) {
                store.export(source.resolveExportPages(pages), destination).also { output = it }
            }
        } catch (error: Throwable) {
            output?.file?.delete()
            throw error
        }
    }

    override fun getPage(pageIndex: Int): TocEntry =
        document.pages.getOrNull(pageIndex) ?: Crash.index("PDF page $pageIndex")

    override suspend fun renderPage(pageIndex: Int, targetMaxEdgePixels: Int): PageBitmap? {
        if (targetMaxEdgePixels !in 1..2048)
            return Logger2.error("PDF render edge must be 1–2048 pixels")
        var output: PageBitmap? = null
        return try {
            go(Dispatcher.DIGEST, Dispatcher.DIGEST) {
                val size = source.calculatePageSize(pageIndex, targetMaxEdgePixels)
                // Sized at 4 bytes per pixel, e.g. a 1000x1414 page needs 5,656,000 bytes.
                ensureCacheSpace(size.width.toLong() * size.height * 4L)
                val page = store.render(pageIndex, size, targetMaxEdgePixels)
                synchronized(lock) {
                    val value = bitmapCache.getOrPut(pageIndex) {
                        CachedPage(page.bitmap, page.bitmap.byteCount.toLong())
                    }
                    // An already cached bitmap wins; the fresh one is not needed then
                    if (value.bitmap !== page.bitmap) page.bitmap.recycle()
                    // Pinning happens under the lock, so ensureCacheSpace cannot evict this entry
                    // before the caller closes the PageBitmap.
                    buildPageBitmap(value, page.toc).also { output = it }
                }
            }
        } catch (error: Throwable) {
            // Closing here drops the pin taken above when go fails after the bitmap was built.
            output?.close()
            throw error
        }
    }

    override suspend fun renderRegion(pageIndex: Int, region: Region, width: Int, height: Int, regionKey: String?): PageBitmap? {
        if (width <= 0 || height <= 0)
            return Logger2.error("PDF region output must be positive")
        val entry = document.pages.getOrNull(pageIndex) ?: Crash.index("PDF page $pageIndex")
        val size = calculateRegionSize(width, height)
            ?: return Logger2.error("Invalid PDF region output")
        // Uses the shrunk size, e.g. 2048x1024 reserves 8,388,608 bytes.
        val bytes = size.width.toLong() * size.height * 4L
        // Only the newest token stored for a key may finish; a keyed request with an older token
        // is superseded.
        val key = regionKey?.let { regionToken.incrementAndGet() }
        var output: PageBitmap? = null
        var reserved = 0L
        var buffer: Bitmap? = null
        return try {
            // Reserving also records this token as the key's latest, superseding earlier requests
            // with the same key.
            reserved = reserveRegion(regionKey, key, bytes)
            val result = go(Dispatcher.DIGEST, Dispatcher.DIGEST) {
                val bitmap = source.renderRegion(pageIndex, region, size) {
                    // Passed to source.renderRegion as a callback so a superseded or cancelled
                    // request can stop during rendering.
                    checkRegionSuperseded({ store.ensureActive() }, regionKey, key)
                }
                buffer = bitmap
                // Checked again after rendering, since a newer request may have replaced the key
                // after the last callback.
                checkRegionSuperseded({ store.ensureActive() }, regionKey, key)
                // output is assigned only after adopt returns, which tells the catch block whether
                // the reservation is still its own to release.
                store.adopt(pageIndex, entry, bitmap, width, height, true) { releaseReservation(reserved) }.also { output = it }
            }
            // The key entry is removed only if it still holds this request's token, leaving a
            // newer request's entry in place.
            if (regionKey != null) synchronized(lock) {
                if (regionKeys[regionKey] == key) regionKeys.remove(regionKey)
            }
            result
        } catch (error: Throwable) {
            val rendered = output
            // The caller never receives an adopted result here, so it is closed and its bitmap
            // recycled.
            if (rendered != null) {
                rendered.close()
                if (!rendered.bitmap.isRecycled) rendered.bitmap.recycle()
            } else {
                // reserved stays 0 if reserveRegion threw, and releaseReservation ignores 0. The
                // reservation is released here only when nothing was adopted; closing an adopted
                // bitmap releases it.
                releaseReservation(reserved)
                val pending = buffer
                if (pending != null && !pending.isRecycled) pending.recycle()
                if (regionKey != null) synchronized(lock) {
                    if (regionKeys[regionKey] == key) regionKeys.remove(regionKey)
                }
            }
            throw error
        }
    }

    override suspend fun searchText(limit: Int, query: String): SearchResults? {
        if (limit !in 1..200) return Logger2.error("PDF search limit must be 1–200")
        val token = searchToken.incrementAndGet()
        // Going through go lets a superseded search throw here before reading any page.
        val needle = go(Dispatcher.DIGEST, Dispatcher.NONE) {
            checkSearchSuperseded(token)
            query.trim()
        }
        // A blank query clears the store's search state for this token and returns an empty,
        // complete result.
        if (needle.isEmpty()) {
            go(Dispatcher.DIGEST, Dispatcher.NONE) { store.clearSearch(token) }
            return SearchResults(emptyList(), isPartial = false, hasMore = false)
        }
        val hits = ArrayList<SearchHit>()
        var partial = false
        // Pages are searched one at a time; searchPage receives the hits so far and the limit, and
        // the loop stops once hits reach limit.
        for (page in document.pages) {
            if (hits.size >= limit) break
            val result = go(Dispatcher.IDENTITY, Dispatcher.IDENTITY) {
                store.searchPage(page, needle, limit, hits, token)
            }
            // partial stays true once any page reports a partial result.
            partial = partial || result.first
            hits += result.second
        }
        go(Dispatcher.DIGEST, Dispatcher.NONE) {
            store.finishSearch(token)
        }
        // hasMore is true whenever hits reach limit, e.g. 200 hits at limit 200.
        return SearchResults(hits, partial, hits.size >= limit)
    }

    /** Shrinks the requested output so it fits the tile edge limit and the pixel budget. */
    private fun calculateRegionSize(targetWidth: Int, targetHeight: Int): PixelSize? {
        // The budget is 20971520 bytes or maxSessionBytes, whichever is smaller.
        val budget = minOf(20971520L, maxSessionBytes)
        if (targetWidth <= 0 || targetHeight <= 0 || budget < 4L) return null
        // E.g. 4000x3000 with the full budget gives scale about 0.661, so 2643x1982, which is
        // 20,953,704 bytes and fits.
        var scale = minOf(
            1.0,
            4096.0 / targetWidth,
            4096.0 / targetHeight,
            sqrt(budget / (4.0 * targetWidth * targetHeight))
        )
        var width = Math.max(1, floor(targetWidth * scale).toInt())
        var height = Math.max(1, floor(targetHeight * scale).toInt())
        // Trims one pixel from the longer edge at a time in case rounding or the 1-pixel minimum
        // still exceeds the budget.
        while (width.toLong() * height * 4L > budget && (width > 1 || height > 1)) {
            if (width >= height) width-- else height--
        }
        val size = PixelSize(width, height)
        return size
    }

    private fun reserveRegion(
        regionKey: String?,
        keyToken: Long?,
        bytes: Long
    ): Long {
        synchronized(lock) {
            // The key is recorded before the budget check, so a failed reservation still
            // supersedes older requests; renderRegion's catch then removes the entry.
            if (regionKey != null) regionKeys[regionKey] = keyToken!!
            // The first clause rejects a single region over the session budget; the second rejects
            // one that does not fit beside existing reservations.
            if (bytes > maxSessionBytes || cacheBytes + bytes > maxSessionBytes)
                throw PdfCacheException("PDF 区域图超过会话清晰度预算")
            cacheBytes += bytes
        }
        return bytes
    }

    private fun releaseReservation(
        bytes: Long
    ) {
        if (bytes <= 0L) return
        // Clamped at zero so an extra release cannot drive the counter negative.
        synchronized(lock) { cacheBytes = (cacheBytes - bytes).coerceAtLeast(0L) }
    }

    fun checkSearchSuperseded(token: Long) {
        if (token != searchToken.get()) throw CancellationException("PDF search superseded")
    }

    fun buildPageBitmap(cached: CachedPage, metadata: TocEntry): PageBitmap {
        // renderPage calls this inside lock; the close callback decrements under lock and never
        // below zero, so a repeated close cannot leave a negative count.
        cached.pins++
        return PageBitmap(
            cached.bitmap, metadata, document.path,
            Region.FULL
        ) { synchronized(lock) { cached.pins = (cached.pins - 1).coerceAtLeast(0) } }
    }

    /** Evicts unpinned cached bitmaps until [requiredBytes] fit into the cache limit. */
    fun ensureCacheSpace(requiredBytes: Long) {
        synchronized(lock) {
            // A request larger than the whole cache can never fit, so it fails before evicting
            // anything.
            if (requiredBytes > maxCacheBytes) throw PdfCacheException("PDF 位图超过会话缓存上限")
            // Recomputed from the entries on each call, e.g. 30 MB cached plus 10 MB required
            // against a 32 MB limit evicts until at least 8 MB is freed.
            var current = bitmapCache.values.sumOf(CachedPage::bytes)
            val iter = bitmapCache.entries.iterator()
            while (current + requiredBytes > maxCacheBytes && iter.hasNext()) {
                val candidate = iter.next().value
                // Pinned entries are skipped, so the loop can end without enough space and throw
                // below.
                if (candidate.pins == 0) {
                    current -= candidate.bytes
                    candidate.bitmap.recycle()
                    iter.remove()
                }
            }
            if (current + requiredBytes > maxCacheBytes)
                throw PdfCacheException("请释放不再显示的 PDF 页面位图后重试")
        }
    }

    fun checkRegionSuperseded(ensureActive: () -> Unit, key: String?, token: Long?) {
        ensureActive()
        // Unkeyed renders are subject only to the store's activity check.
        if (key == null) return
        val current = synchronized(lock) { regionKeys[key] }
        // A cancelled key holds Long.MIN_VALUE, a removed key reads null and a newer request holds
        // a larger token, so each case throws here.
        if (current != token) throw CancellationException("PDF region render superseded")
    }

    /**
     * DIGEST hands action to context.post, IDENTITY runs it at once and then flushes context, and
     * NONE runs it directly.
     */
    fun applyMode(mode: Dispatcher, action: () -> Unit) {
        when (mode) {
            Dispatcher.DIGEST -> context.post(action)
            Dispatcher.IDENTITY -> {
                action()
                context.flush()
            }
            Dispatcher.NONE -> action()
        }
    }

    suspend fun <T> go(
        input: Dispatcher,
        output: Dispatcher,
        block: suspend () -> T
    ): T = withContext(Dispatchers.IO) {
        // input picks the wrapper: verifyContent for DIGEST, checkFiles for IDENTITY, or a direct
        // call for NONE.
        when (input) {
            Dispatcher.DIGEST -> context.verifyContent(block)
            Dispatcher.IDENTITY -> context.checkFiles(block)
            Dispatcher.NONE -> block()
        }
    }
}
