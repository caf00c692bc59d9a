/*
 * Produces small cover bitmaps for PDF and EPUB books, and also holds private helpers for topic
 * article paging, widget refresh, calendar scrolling and locked imports. loadCover picks a path by
 * format. For PDF it renders the first page onto a white bitmap that fits the requested box. For
 * EPUB it follows container.xml to the package document, finds the cover item and reads its bytes,
 * then decodes them with power-of-two subsampling. Each stage caps entry sizes and returns null on
 * any failure instead of throwing. Topic paging writes into uiState only while the same topic is
 * still selected.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.SendChannel
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import net.lorlavan.knee.data.api.Paginated
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import net.lorlavan.knee.data.api.ArticleDto
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.InputStream
import java.nio.file.Files
import java.util.Locale
import java.util.concurrent.atomic.AtomicInteger
import java.util.zip.ZipFile
import kotlin.math.roundToInt

class BookCoverLoader private constructor(
    private val kind: Int,
    private val captured: Any?,
    private val book: LocalDocument?,
    private val source: File?,
    private val targetWidth: Int,
    private val targetHeight: Int,
) : (CoroutineScope, Continuation<Any?>) -> Any? {
    /** BitmapCache.loadBitmap runs this on its IO dispatcher: the cover of book drawn from source. */
    constructor(book: LocalDocument, bitmapCache: BitmapCache, source: File, targetWidth: Int, targetHeight: Int) :
        this(-1, bitmapCache, book, source, targetWidth, targetHeight)

    /** As the Java callers make it: kind 0 (HomeViewModel.loadPage) refreshes the widgets from a page of articles. */
    constructor(captured: Any?, completion: Continuation<*>?, kind: Int) : this(kind, captured, null, null, 0, 0)

    override fun invoke(scope: CoroutineScope, completion: Continuation<Any?>): Any? {
        val block: suspend () -> Any? = {
            when (kind) {
                0 -> syncWidgets((captured as Paginated<*>).items.filterIsInstance<ArticleDto>())
                else -> loadCover(book!!, source!!, targetWidth, targetHeight)
            }
        }
        return block.startCoroutineUninterceptedOrReturn(completion)
    }

    /**
     * Builds widget items from the articles, saves them, then refreshes every ArticleWidget. Any
     * Throwable from these steps is swallowed, so a widget failure never reaches the caller.
     */
    private suspend fun syncWidgets(articles: List<ArticleDto>) {
        try {
            val appContext = ApiClientHolder.get().appContext
            suspendCoroutineUninterceptedOrReturn<Any?> { WidgetStore.saveItems(WidgetStore.INSTANCE,
                appContext,
                WidgetStore.toWidgetItems(WidgetStore.INSTANCE, articles), it) }
            updateAllWidgets(ArticleWidget(), appContext)
        } catch (e: Throwable) {
            // Widget refresh failures are ignored.
        }
    }

    /**
     * Requests one page of 20 articles for the topic and merges it into the selected topic list.
     * Failures go to reportTopicError.
     */
    private suspend fun HomeViewModel.loadTopicArticles(
        selection: TopicSelection,
        page: Int
    ) {
        val outcome = runCatching {
            apiService.fetchPage(
                topic = selection.topic.id,
                page = page,
                perPage = 20
            )
        }
        outcome.onSuccess { result ->
            (uiState as MutableStateFlow<ArticleListUiState>).update { state ->
                val current = state.selectedTopicList
                // The topic may have been changed or cleared while the request was running; in
                // that case the late result is dropped and the state is left as it is.
                if (current?.topic?.id != selection.topic.id) {
                    return@update state
                }
                // Keeps the existing order and appends only unseen ids. For example, existing ids
                // [1,2] and incoming [2,3] give [1,2,3].
                val mergedArticles = current.articles + result.items.filter { incoming ->
                    current.articles.none { existing -> existing.id == incoming.id }
                }
                // hasMore uses the page and perPage returned by the server. For page 2, perPage 20
                // and total 45, 40 < 45 gives true; for page 3, 60 < 45 gives false.
                state.copy(
                    selectedTopicList = current.copy(
                        articles = mergedArticles,
                        page = page,
                        total = result.total,
                        hasMore = result.page * result.perPage < result.total,
                        isLoading = false,
                        error = null
                    )
                )
            }
        }
        outcome.onFailure { error ->
            reportTopicError(selection, error)
        }
    }

    /**
     * Uses the same topic guard as the success path. It clears the loading flag and stores the
     * error message, or a language-dependent fallback text when the message is null.
     */
    private fun HomeViewModel.reportTopicError(
        selection: TopicSelection,
        error: Throwable
    ) {
        (uiState as MutableStateFlow<ArticleListUiState>).update { state ->
            val current = state.selectedTopicList
            if (current?.topic?.id != selection.topic.id) {
                state
            } else {
                state.copy(
                    selectedTopicList = current.copy(
                        isLoading = false,
                        error = error.message
                            ?: if (LocaleSettings.prefersEnglish()) "Network error" else "\u7f51\u7edc\u5f02\u5e38"
                    )
                )
            }
        }
    }

    /**
     * Plain-text books have no embedded cover, so TXT always yields null.
     */
    private fun loadCover(
        document: LocalDocument,
        file: File,
        targetWidthPx: Int,
        targetHeightPx: Int
    ): Bitmap? {
        return when (document.kind) {
            BookFormat2.PDF -> renderPdfCover(file, targetWidthPx, targetHeightPx)
            BookFormat2.EPUB -> buildEpubCover(file, targetWidthPx, targetHeightPx)
            BookFormat2.TXT -> null
        }
    }

    private fun renderPdfCover(
        file: File,
        targetWidthPx: Int,
        targetHeightPx: Int
    ): Bitmap? {
        // Accepts only regular files that are not symbolic links.
        if (!file.isFile || Files.isSymbolicLink(file.toPath())) return null
        return try {
            val descriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
                ?: return null
            descriptor.use {
                PdfRenderer(descriptor).use { renderer ->
                    if (renderer.pageCount <= 0) return null
                    renderer.openPage(0).use { page ->
                        val width = page.width
                        val height = page.height
                        if (width <= 0 || height <= 0) return null
                        val pageWidth = width.toFloat()
                        val pageHeight = height.toFloat()
                        // Fit the first page inside the requested box.
                        val scale = minOf(targetWidthPx / pageWidth, targetHeightPx / pageHeight)
                        // Clamping to 1 keeps createBitmap from getting a zero dimension when the
                        // page is very thin or the target is tiny.
                        val bitmapWidth = maxOf((pageWidth * scale).roundToInt(), 1)
                        val bitmapHeight = maxOf((pageHeight * scale).roundToInt(), 1)
                        val bitmap = Bitmap.createBitmap(bitmapWidth, bitmapHeight, Bitmap.Config.ARGB_8888)
                        // The page is drawn onto whatever the bitmap already holds, so a white
                        // fill keeps transparent PDF areas from showing as black.
                        Canvas(bitmap).drawColor(Color.WHITE)
                        // The null transform together with a destination rect covering the whole
                        // bitmap makes the page fill the bitmap exactly.
                        page.render(
                            bitmap,
                            Rect(0, 0, bitmapWidth, bitmapHeight),
                            null,
                            PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY
                        )
                        bitmap
                    }
                }
            }
        } catch (e: Throwable) {
            null
        }
    }

    private fun buildEpubCover(
        file: File,
        targetWidthPx: Int,
        targetHeightPx: Int
    ): Bitmap? {
        // Uses the same regular-file and no-symlink check as the PDF path.
        if (!file.isFile || Files.isSymbolicLink(file.toPath())) return null
        val coverBytes = try {
            ZipFile(file).use { zipFile ->
                val containerEntry = zipFile.getEntry("META-INF/container.xml") ?: return null
                // Checks the declared entry size before reading, and rejects anything over 1 MiB.
                if (containerEntry.size > MAX_CONTAINER_SIZE_BYTES) return null
                val containerXml = zipFile.getInputStream(containerEntry)
                    .readLimited(MAX_CONTAINER_SIZE_BYTES)
                    ?.toString(Charsets.UTF_8) ?: return null
                val opfPath = findRootPath(containerXml) ?: return null
                // Looks up the package document at the path named by container.xml.
                val opfEntry = BitmapCache.findEntry(zipFile, opfPath) ?: return null
                if (opfEntry.size > MAX_PACKAGE_SIZE_BYTES) return null
                val opfXml = zipFile.getInputStream(opfEntry)
                    .readLimited(MAX_PACKAGE_SIZE_BYTES)
                    ?.toString(Charsets.UTF_8) ?: return null
                findCoverBytes(zipFile, opfXml, opfPath)
            }
        } catch (e: Exception) {
            null
        } ?: return null
        // Decoding happens after the zip is closed, so the archive is not held open during bitmap
        // work.
        return decodeScaled(coverBytes, targetWidthPx, targetHeightPx)
    }

    /**
     * Takes the first rootfile element that has a full-path attribute. It returns the trimmed
     * value, or null when the value is blank.
     */
    private fun findRootPath(containerXml: String): String? {
        return ReaderHelpers.parseDocumentLocked(
            html = containerXml,
            parser = HtmlParser.xmlParser()
        ).select("rootfile[full-path]")
            .firstOrNull()
            ?.attr("full-path")
            ?.trim()
            ?.takeIf { it.isNotEmpty() }
    }

    private fun findCoverBytes(
        zipFile: ZipFile,
        opfXml: String,
        opfPath: String
    ): ByteArray? {
        val opfDocument = ReaderHelpers.parseDocumentLocked(
            html = opfXml,
            parser = HtmlParser.xmlParser()
        )
        // The cover href is relative to the package file's folder. "OEBPS/content.opf" gives
        // "OEBPS", and "content.opf" gives "".
        val basePath = opfPath.substringBeforeLast('/', "")
        val items = opfDocument.select("manifest > item, item")
        // This is the older style of marking a cover: a meta entry whose content holds the
        // manifest id of the cover image.
        val coverId = opfDocument.select("metadata > meta[name=cover], meta[name=cover]")
            .firstOrNull()
            ?.attr("content")
            ?.trim()
            ?.takeIf { it.isNotEmpty() }
        // Tries three rules in order: an item whose properties list cover-image, then the item
        // whose id matches the meta cover id, then any item whose id or href contains "cover".
        // Each candidate must also pass the image-type check.
        val coverItem = items.firstOrNull { item ->
            item.attr("properties")
                .lowercase(Locale.US)
                .split(Regex("\\s+"))
                .contains("cover-image") &&
                BitmapCache.isImageType(
                    mediaType = item.attr("media-type"),
                    href = item.attr("href")
                )
        } ?: items.firstOrNull { item ->
            coverId != null &&
                item.attr("id") == coverId &&
                BitmapCache.isImageType(
                    mediaType = item.attr("media-type"),
                    href = item.attr("href")
                )
        } ?: items.firstOrNull { item ->
            val identifier = item.attr("id").lowercase(Locale.US)
            val hrefLower = item.attr("href").lowercase(Locale.US)
            (identifier.contains("cover") || hrefLower.contains("cover")) &&
                BitmapCache.isImageType(
                    mediaType = item.attr("media-type"),
                    href = item.attr("href")
                )
        }
        val coverHref = coverItem?.attr("href")?.trim().orEmpty()
        if (coverHref.isEmpty()) return null
        // Drops any fragment or query, so "images/cover.jpg#top" becomes "images/cover.jpg".
        val normalizedHref = coverHref.substringBefore('#').substringBefore('?')
        val resolvedPath = BitmapCache.resolve(basePath, normalizedHref) ?: return null
        val entry = BitmapCache.findEntry(zipFile, resolvedPath) ?: return null
        // Rejects covers over 12 MiB by declared size; readLimited also enforces the cap on the
        // bytes actually read.
        if (entry.size > MAX_COVER_IMAGE_SIZE_BYTES) return null
        return zipFile.getInputStream(entry).readLimited(MAX_COVER_IMAGE_SIZE_BYTES)
    }

    /**
     * Reads the whole stream into memory and always closes it. It returns null as soon as the
     * running total passes the limit, and also when the stream is empty.
     */
    private fun InputStream.readLimited(limit: Long): ByteArray? {
        return use { input ->
            val buffer = ByteArrayOutputStream()
            val tmp = ByteArray(16 * 1024)
            var total = 0L
            while (true) {
                val read = input.read(tmp)
                if (read < 0) break
                total += read.toLong()
                if (total > limit) return null
                buffer.write(tmp, 0, read)
            }
            buffer.toByteArray().takeIf { it.isNotEmpty() }
        }
    }

    private fun decodeScaled(
        bytes: ByteArray,
        targetWidthPx: Int,
        targetHeightPx: Int
    ): Bitmap? {
        return try {
            val bounds = BitmapFactory.Options().apply {
                inJustDecodeBounds = true
            }
            // With inJustDecodeBounds set, this pass only fills outWidth and outHeight and
            // allocates no pixels.
            BitmapFactory.decodeByteArray(bytes, 0, bytes.size, bounds)
            if (bounds.outWidth <= 0 || bounds.outHeight <= 0) return null
            // The longer side of the target box is the goal, with a minimum of 64 px.
            val maxSize = maxOf(targetWidthPx, targetHeightPx).coerceAtLeast(64)
            val longestEdge = maxOf(bounds.outWidth, bounds.outHeight)
            // Largest power-of-two reduction that still keeps the edge at or above the target.
            var sampleSize = 1
            // Example: a longest edge of 2000 and a goal of 300 step 2000/2 = 1000 and 2000/4 =
            // 500, then stop at 2000/8 = 250, so the sample size is 4 and the longest edge is
            // about 500.
            while (longestEdge / (sampleSize * 2) >= maxSize) {
                sampleSize *= 2
            }
            BitmapFactory.decodeByteArray(
                bytes,
                0,
                bytes.size,
                BitmapFactory.Options().apply {
                    inSampleSize = sampleSize
                    inPreferredConfig = Bitmap.Config.ARGB_8888
                }
            )
        } catch (e: Throwable) {
            null
        }
    }

    /**
     * Collects the flow at index value and tags each emission with that index, so the shared
     * receiver knows its source. The counter left is shared by all collectors, and the finally
     * block runs even on failure or cancellation.
     */
    private suspend fun loadCoverCounted(
        left: AtomicInteger,
        channel: SendChannel<IndexedValue<ByteArray?>>,
        jobs: Array<out Flow<ByteArray?>>,
        value: Int
    ) {
        try {
            jobs[value].collect { item -> channel.send(IndexedValue(value, item)) }
        } finally {
            // The last finished flow closes the shared channel.
            if (left.decrementAndGet() == 0) channel.close()
        }
    }

    private suspend fun scrollToMonth(
        listState: ListScrollState,
        year: Int,
        range: CalendarRange,
        month: CalendarMonth
    ) {
        // Each year occupies twelve consecutive items.
        listState.scrollToItem((year - range.startYear) * 12 + month.month - 1, 0)
    }

    /**
     * Holds the manager's mutex for the whole import. The lock is taken before the try, so unlock
     * runs only after a lock that succeeded, even if importFiles throws.
     */
    private suspend fun importDocument(manager: ImportQueue) {
        val mutex = manager.mutex
        mutex.lock()

        try {
            manager.importFiles()
        } finally {
            mutex.unlock()
        }
    }

    /**
     * Size caps in bytes: 1 MiB for container.xml, 8 MiB for the package document and 12 MiB for
     * the cover image.
     */
    companion object {
        private const val MAX_CONTAINER_SIZE_BYTES = 1L * 1024L * 1024L
        private const val MAX_PACKAGE_SIZE_BYTES = 8L * 1024L * 1024L
        private const val MAX_COVER_IMAGE_SIZE_BYTES = 12L * 1024L * 1024L
    }
}
