package unnamed

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Written from its caller (ReaderUtilsKt.f, the article PDF screen's body): the PDF opened for the reader once per
 * file (PdfDocument.open, the render cache the local reader uses too), and each page drawn from its rendered bitmap
 * (PdfRenderCache.renderPage, at most 1024 px on its longer edge), described as "Page n".
 */
object PdfPageImages {
    @JvmStatic
    fun open(file: File, cacheDir: File, composer: ComposerHandle): PdfRenderCache? {
        composer.startReplaceGroup(-1540026004)
        val context = composer.consume(rf.b) as android.content.Context
        val state = remembered(composer)
        val load: suspend CoroutineScope.() -> kotlin.Unit = {
            state.value = withContext(Dispatchers.IO) {
                runCatching { PdfDocument.open(context, file, cacheDir, null, 32L * 1024 * 1024, 48L * 1024 * 1024) }.getOrNull()
            }
        }
        ComposeEffects.g(load, composer, file)
        composer.endGroup(false)
        return state.value as PdfRenderCache?
    }

    @JvmStatic
    fun page(document: PdfRenderCache, index: Int, composer: ComposerHandle) {
        composer.startReplaceGroup(-1540026005)
        val state = remembered(composer)
        val render: suspend CoroutineScope.() -> kotlin.Unit = {
            state.value = runCatching { document.renderPage(index, 1024)?.bitmap }.getOrNull()
        }
        ComposeEffects.g(render, composer, index)
        val bitmap = state.value as Bitmap?
        val description = Localizer.localized("\u7b2c ${index + 1} \u9875", "Page ${index + 1}")
        Icon2.icon(bitmap?.let { PagePainter(it) }, description, eu6.a, ColorValue.UNSPECIFIED, composer, 0, 0)
        composer.endGroup(false)
    }

    private fun remembered(composer: ComposerHandle): MutableState2 {
        var remembered = composer.rememberedValue()
        if (remembered === ComposeDefaults.EMPTY) {
            remembered = DefaultValueFactory.mutableStateOf(null)
            composer.updateRememberedValue(remembered)
        }
        return remembered as MutableState2
    }

    /** The page's bitmap at its own size (in dp), scaled into the place it is given, untinted. */
    class PagePainter(@JvmField val bitmap: Bitmap) : Painter() {
        override fun intrinsicWidthDp(): Float = bitmap.width.toFloat()
        override fun intrinsicHeightDp(): Float = bitmap.height.toFloat()
        override fun draw(canvas: Canvas, width: Float, height: Float, tint: Long) {
            canvas.drawBitmap(bitmap, null, RectF(0f, 0f, width, height), Paint(Paint.FILTER_BITMAP_FLAG))
        }
    }
}
