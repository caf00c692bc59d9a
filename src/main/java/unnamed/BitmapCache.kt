/*
 * Keeps scaled book cover bitmaps in memory and also records keys whose cover load returned null,
 * so those keys are not loaded again. A key is the book's lowercase hash plus the requested size.
 * loadBitmap first checks both collections under the monitor lock and then resolves the book's
 * source. It then takes the coroutine Mutex, so only one cover load runs at a time for any key,
 * checks the collections again, and runs BookCoverLoader on the IO dispatcher. The monitor lock
 * guards both collections, while the mutex only orders loads. The companion helpers serve the EPUB
 * cover steps.
 */
package unnamed

import kotlinx.coroutines.CoroutineDispatcher

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex

import android.graphics.Bitmap
import java.util.LinkedHashMap
import java.util.Locale
import java.net.URLDecoder
import java.util.zip.ZipEntry
import java.util.zip.ZipFile

class BitmapCache {
    val lock = Any()
    val mutex = Mutex()
    /**
     * The third argument puts the map in access order, so each lookup in loadBitmap makes an entry
     * most recent, and the first entry in iteration is the least recently used one that trimming
     * removes.
     */
    val bitmaps = LinkedHashMap<String, Bitmap>(48, 0.75f, true)

    // Keys whose cover could not be produced, so they are not retried.
    val missingKeys = hashSetOf<String>()
    val ioDispatcher: CoroutineDispatcher = Dispatchers.IO

    /**
     * A null prefix clears both collections. Otherwise matching uses the lowercased prefix plus
     * "-", so "ABC" removes "abc-100x150" but not "abcd-100x150". Explicit iterators allow removal
     * while iterating.
     */
    fun evictByPrefix(prefix: String?) {
        synchronized(lock) {
            if (prefix == null) {
                bitmaps.clear()
                missingKeys.clear()
            } else {
                val keyPrefix = prefix.lowercase(Locale.US) + "-"
                val bitmapIterator = bitmaps.keys.iterator()
                while (bitmapIterator.hasNext()) {
                    if (bitmapIterator.next().startsWith(keyPrefix)) bitmapIterator.remove()
                }
                val missingIterator = missingKeys.iterator()
                while (missingIterator.hasNext()) {
                    if (missingIterator.next().startsWith(keyPrefix)) missingIterator.remove()
                }
            }
        }
    }

    suspend fun loadBitmap(
        book: LocalDocument,
        library: LocalLibrary,
        maxWidthPx: Int,
        maxHeightPx: Int
    ): Bitmap? {
        if (book.kind == BookFormat2.TXT) return null
        // Requests smaller than 48 by 64 are raised, so a 0x0 request loads and caches under the
        // 48x64 key.
        val targetWidth = maxOf(maxWidthPx, 48)
        val targetHeight = maxOf(maxHeightPx, 64)
        val cacheKey = buildKey(book, targetWidth, targetHeight)
        synchronized(lock) {
            bitmaps[cacheKey]?.let { return it }
            if (cacheKey in missingKeys) return null
        }
        // A failure to resolve the source returns null without adding the key to missingKeys, so
        // the next call tries again.
        val source = try {
            library.resolveOriginal(book.documentId)
        } catch (e: Exception) {
            return null
        }

        // This mutex is shared by every key, so a slow cover delays loads of all other books.
        mutex.lock()
        try {
            // Another caller may have finished the same key while this one waited.
            synchronized(lock) {
                bitmaps[cacheKey]?.let { return it }
                if (cacheKey in missingKeys) return null
            }
            val bitmap = BlockingRunner.runWith(
                ioDispatcher,
                BookCoverLoader(
                    book = book,
                    bitmapCache = this@BitmapCache,
                    source = source,
                    targetWidth = targetWidth,
                    targetHeight = targetHeight
                )
            ) as Bitmap?
            synchronized(lock) {
                if (bitmap != null) {
                    bitmaps[cacheKey] = bitmap
                    // Keeps at most 48 bitmaps by dropping least recently used entries; the break
                    // only guards against an empty map.
                    while (bitmaps.size > 48) {
                        bitmaps.entries.firstOrNull()?.let { entry -> bitmaps.remove(entry.key) }
                            ?: break
                    }
                } else {
                    // When the set reaches 192 keys it is emptied before the new key is added, so
                    // it never holds more than 192 keys and previously failed covers get another
                    // try.
                    if (missingKeys.size >= 192) {
                        missingKeys.clear()
                    }
                    missingKeys += cacheKey
                }
            }
            return bitmap
        } finally {
            // Runs for the early returns in the recheck as well, so the mutex is never left
            // locked.
            mutex.unlock(null)
        }
    }

    companion object {
        @JvmField
        val Instance = BitmapCache()

        @JvmStatic
        fun buildKey(book: LocalDocument, width: Int, height: Int): String {
            val locale = Locale.US
            // For sha256 "AB12" and a 300x0 request this gives "ab12-300x1"; a size below 1
            // becomes 1.
            return "${book.sha256.lowercase(locale)}-${maxOf(width, 1)}x${maxOf(height, 1)}"
        }

        // Written from BookCoverLoader's EPUB cover steps.

        /** The entry at path, also when the archive spells it with a leading slash. */
        @JvmStatic
        fun findEntry(zip: ZipFile, path: String): ZipEntry? =
            zip.getEntry(path) ?: zip.getEntry(path.removePrefix("/")) ?: zip.getEntry("/$path")

        /** An image by its media type, or, without one, by the extension of href. */
        @JvmStatic
        fun isImageType(mediaType: String, href: String): Boolean {
            if (mediaType.isNotBlank()) return mediaType.trim().lowercase(Locale.US).startsWith("image/")
            // Query and fragment are cut before the extension is taken, so "c.JPG?x=1#f" gives
            // "jpg"; a name without a dot gives an empty extension, which is rejected.
            val extension = href.substringBefore('#').substringBefore('?').substringAfterLast('.', "").lowercase(Locale.US)
            return extension in setOf("jpg", "jpeg", "png", "gif", "webp", "bmp")
        }

        /**
         * href resolved against the package folder base ("OEBPS" + "../images/c.jpg" gives
         * "images/c.jpg"); percent escapes are decoded. Null when it leaves the archive.
         */
        @JvmStatic
        fun resolve(base: String, href: String): String? {
            // A plus sign is escaped first so the decoder keeps it literal rather than turning it
            // into a space; if decoding throws, the raw href is used.
            val decoded = runCatching { URLDecoder.decode(href.replace("+", "%2B"), "UTF-8") }.getOrDefault(href)
            val parts = ArrayList<String>()
            // An href with a leading slash starts from the archive root and ignores base.
            if (!decoded.startsWith("/")) parts += base.split('/').filter { it.isNotEmpty() }
            for (segment in decoded.split('/')) {
                when (segment) {
                    "", "." -> {}
                    ".." -> if (parts.isEmpty()) return null else parts.removeAt(parts.size - 1)
                    else -> parts += segment
                }
            }
            // "OEBPS" with "../../x.jpg" returns null from the ".." step, and an href of "." with
            // an empty base leaves no parts, which also gives null.
            return if (parts.isEmpty()) null else parts.joinToString("/")
        }
    }
}
