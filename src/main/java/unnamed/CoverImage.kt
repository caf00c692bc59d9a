/*
 * Shows a cover picture fetched over HTTP inside a composable. A remembered state holds the url
 * paired with its decoded bitmap, an effect keyed on the url fills that state from fetch, and the
 * bitmap is drawn through a centre-cropping painter.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Written from its caller (ComposeUiHelpers' article and deep-read previews): a cover image loaded
 * from its http(s) address. Nothing is drawn until the picture has loaded; a failed load leaves the
 * place empty.
 */
object CoverImage {
    /**
     * One client, built on first use, serves every load.
     */
    private val client by lazy { OkHttpClient() }

    @JvmStatic
    fun a(url: String, modifier: Any?, composer: ComposerHandle, changed: Int) {
        composer.startReplaceGroup(-1702398153)
        var remembered = composer.rememberedValue()
        // On first composition the state starts as null, so nothing is drawn until a load
        // finishes.
        if (remembered === ComposeDefaults.EMPTY) {
            remembered = DefaultValueFactory.mutableStateOf(null)
            composer.updateRememberedValue(remembered)
        }
        val state = remembered as MutableState2
        // Keeping the url beside the bitmap lets the read below drop a result left over from an
        // earlier url.
        val load: suspend CoroutineScope.() -> kotlin.Unit = { state.value = url to fetch(url) }
        ComposeEffects.g(load, composer, url)
        val bitmap = (state.value as Pair<*, *>?)?.takeIf { it.first == url }?.second as Bitmap?
        Icon2.icon(bitmap?.let { BitmapPainter(it) }, null, modifier, ColorValue.UNSPECIFIED, composer, 0, 0)
        composer.endGroup(false)
    }

    /**
     * A non-successful response, an empty body, an undecodable image or any thrown exception all
     * give null.
     */
    private suspend fun fetch(url: String): Bitmap? = withContext(Dispatchers.IO) {
        runCatching {
            client.newCall(Request.Builder().url(url).build()).execute().use { response ->
                if (!response.isSuccessful) null else response.body?.bytes()?.let { BitmapFactory.decodeByteArray(it, 0, it.size) }
            }
        }.getOrNull()
    }

    /** Draws the bitmap cropped to fill the size (ContentScale.Crop), untinted. */
    private class BitmapPainter(private val bitmap: Bitmap) : Painter() {
        override fun draw(canvas: Canvas, width: Float, height: Float, tint: Long) {
            // Example: a 200x100 bitmap in a 100x100 area gives scale 1, a 100x100 source rect and
            // left 50, top 0, so the centre square is drawn.
            val scale = maxOf(width / bitmap.width, height / bitmap.height)
            val srcW = (width / scale).toInt()
            val srcH = (height / scale).toInt()
            val left = (bitmap.width - srcW) / 2
            val top = (bitmap.height - srcH) / 2
            canvas.drawBitmap(bitmap, Rect(left, top, left + srcW, top + srcH), RectF(0f, 0f, width, height), Paint(Paint.FILTER_BITMAP_FLAG))
        }
    }
}
