/*
 * Stand-in for Coil 3's image loader (Coil for Android is not served as a jar), kept small: loads
 * an http(s) URL, a file or a content Uri, decodes it to fit the request's size (sampled, then
 * scaled down), and keeps decoded bitmaps in a memory cache that owns them. Results are the first
 * commit's own SuccessResult, or ErrorResult.
 */
package coil3

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.util.LruCache
import coil3.request.ErrorResult
import java.io.File
import java.io.IOException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import unnamed.BitmapResultImage
import unnamed.DataOrigin
import unnamed.LoadRequest
import unnamed.MemoryCacheKey
import unnamed.ResultImage
import unnamed.SuccessResult

object SingletonImageLoader {
    @Volatile private var loader: ImageLoader? = null

    /**
     * Unlike Coil, an application's own loader factory is never consulted; the first call builds
     * the default loader on the application context.
     */
    @JvmStatic
    fun get(context: Context): ImageLoader =
        loader ?: synchronized(this) { loader ?: ImageLoader(context.applicationContext ?: context).also { loader = it } }
}

class ImageLoader internal constructor(private val context: Context) {
    private val client = OkHttpClient()
    /**
     * This memory cache is the only cache; unlike Coil's default loader there is no disk cache, so
     * an evicted network image is downloaded again.
     */
    private val memoryCache = object : LruCache<String, Bitmap>(
        (Runtime.getRuntime().maxMemory() / 8).coerceAtMost(Int.MAX_VALUE.toLong()).toInt()
    ) {
        override fun sizeOf(key: String, value: Bitmap) = value.byteCount
    }

    suspend fun execute(request: LoadRequest): Any = withContext(Dispatchers.IO) {
        val key = MemoryCacheKey("${request.data}#${request.size}", emptyMap())
        memoryCache.get(key.key)?.let {
            return@withContext SuccessResult(BitmapResultImage(it), request, DataOrigin.MEMORY_CACHE, key, null, false, false)
        }
        try {
            val (bytes, origin) = fetch(request.data)
            val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
            BitmapFactory.decodeByteArray(bytes, 0, bytes.size, options)
            var sample = 1
            if (request.size > 0) {
                while (options.outWidth / (sample * 2) >= request.size && options.outHeight / (sample * 2) >= request.size) {
                    sample *= 2
                }
            }
            var bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size, BitmapFactory.Options().apply { inSampleSize = sample })
                ?: throw IOException("Unable to decode ${request.data}")
            // Scale.FIT with exact precision: the whole image fits the requested square, never
            // scaled up.
            val fit = if (request.size > 0) minOf(request.size.toFloat() / bitmap.width, request.size.toFloat() / bitmap.height) else 1f
            if (fit < 1f) {
                val scaled = Bitmap.createScaledBitmap(bitmap, maxOf(1, Math.round(bitmap.width * fit)), maxOf(1, Math.round(bitmap.height * fit)), true)
                if (scaled !== bitmap) bitmap.recycle()
                bitmap = scaled
            }
            memoryCache.put(key.key, bitmap)
            SuccessResult(BitmapResultImage(bitmap), request, origin, key, null, bitmap.width < options.outWidth, false)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            ErrorResult(request, e)
        }
    }

    private fun fetch(data: Any?): Pair<ByteArray, DataOrigin> = when {
        data is String && (data.startsWith("http://") || data.startsWith("https://")) ->
            client.newCall(Request.Builder().url(data).build()).execute().use { response ->
                if (!response.isSuccessful) throw IOException("HTTP ${response.code}: $data")
                response.body!!.bytes() to DataOrigin.NETWORK
            }
        data is File -> data.readBytes() to DataOrigin.DISK
        data is String && data.startsWith("file://") -> File(Uri.parse(data).path!!).readBytes() to DataOrigin.DISK
        data is String && data.startsWith("/") -> File(data).readBytes() to DataOrigin.DISK
        data is Uri || data is String && data.startsWith("content://") ->
            (context.contentResolver.openInputStream(if (data is Uri) data else Uri.parse(data as String))
                ?: throw IOException("Unable to open $data")).use { it.readBytes() to DataOrigin.DISK }
        else -> throw IllegalArgumentException("Unsupported data: $data")
    }
}

/** Coil's Image.toBitmap for the bitmap images this loader returns. */
fun ResultImage.toBitmap(): Bitmap = when (this) {
    is BitmapResultImage -> bitmap
    else -> throw IllegalArgumentException("Not a bitmap image: $this")
}
