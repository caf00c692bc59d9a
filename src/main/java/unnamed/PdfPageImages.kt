package unnamed

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import java.io.File
import kotlin.math.abs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Written from its caller (ReaderUtilsKt.f, the article PDF screen's body): the PDF opened for the reader once per
 * file (PdfDocument.open, the render cache the local reader uses too), and each page drawn from its rendered bitmap
 * (PdfRenderCache.renderPage, at most 1024 px on its longer edge), described as "Page n"; its outline, a note's jump and the annotated copy.
 */
object PdfPageImages {
    /** The opened document (a PdfRenderCache), or what its open failed with (a Throwable); null until then. */
    @JvmStatic
    fun open(file: File, cacheDir: File, composer: ComposerHandle): Any? {
        composer.startReplaceGroup(-1540026004)
        val context = composer.consume(rf.b) as android.content.Context
        val state = remembered(composer)
        val load: suspend CoroutineScope.() -> kotlin.Unit = {
            state.value = withContext(Dispatchers.IO) {
                runCatching { PdfDocument.open(context, file, cacheDir, null, 32L * 1024 * 1024, 48L * 1024 * 1024) }.getOrElse { it }
            }
        }
        ComposeEffects.g(load, composer, file)
        composer.endGroup(false)
        return state.value
    }

    /**
     * The page's picture; a drag on it goes to onDrag (see PageDrag). While shown (its row inside the viewport) it holds
     * its rendered page, pinned in the render cache; once not shown it lets go of it (its close), keeping its size, so the
     * cache can evict it, and it is rendered again when it comes back into view.
     */
    @JvmStatic
    fun page(document: PdfRenderCache, index: Int, shown: Boolean, onDrag: oh2, composer: ComposerHandle) {
        composer.startReplaceGroup(-1540026005)
        val state = remembered(composer)
        val render: suspend CoroutineScope.() -> kotlin.Unit = {
            // A render once begun finishes, so a page that left the view meanwhile still takes its size (and lets go at once).
            val rendered = if (shown) runCatching { withContext(NonCancellable) { document.renderPage(index, 1024) } }.getOrNull() else null
            if (rendered != null) {
                val painter = PagePainter(rendered.bitmap)
                try {
                    if (isActive || state.value == null) state.value = painter
                    awaitCancellation()
                } finally {
                    painter.bitmap = null
                    rendered.close()
                }
            }
        }
        ComposeEffects.h(index, shown, render, composer)
        val drag = composer.rememberedValue() as? PageDrag ?: PageDrag().also { composer.updateRememberedValue(it) }
        drag.onDrag = onDrag
        val description = Localizer.localized("\u7b2c ${index + 1} \u9875", "Page ${index + 1}")
        Icon2.icon(state.value as PagePainter?, description, w57.a(bm4.b, drag, drag), ColorValue.UNSPECIFIED, composer, 0, 0)
        composer.endGroup(false)
    }

    /**
     * A drag on a page that starts sideways (an upright one is left to the list, which scrolls): its first and last
     * points (FloatPoint, the page's pixels) and the page's width in pixels go to onDrag when the pointer is let go.
     */
    class PageDrag : PointerInputEventHandler {
        @JvmField var onDrag: oh2? = null

        override suspend fun invoke(scope: PointerScope): Any? = scope.awaitPointerEventScope<Any?> {
            while (true) {
                val down = awaitPointerEvent().changes.firstOrNull { it.pressed && !it.previousPressed } ?: continue
                var dragging = false
                while (true) {
                    val change = awaitPointerEvent().changes.firstOrNull() ?: continue
                    if (!change.pressed) {
                        if (dragging) onDrag?.v(point(down.position), point(change.position), (size shr 32).toInt())
                        break
                    }
                    val dx = abs(point(change.position).x - point(down.position).x)
                    val dy = abs(point(change.position).y - point(down.position).y)
                    if (!dragging && dx == 0f && dy == 0f) continue
                    if (!dragging && dx <= dy) break
                    dragging = true
                    change.consume()
                }
            }
        }

        private fun point(packed: Long) = FloatPoint(Float.fromBits((packed shr 32).toInt()), Float.fromBits(packed.toInt()))
    }

    /** The document's outline (PdfRenderCache.readOutline, read off the main thread once it is open); empty until then. */
    @JvmStatic
    fun outline(document: PdfRenderCache?, composer: ComposerHandle): List<PdfOutlineItem> {
        composer.startReplaceGroup(-1540026006)
        val state = remembered(composer)
        val read: suspend CoroutineScope.() -> kotlin.Unit = {
            state.value = document?.let { runCatching { it.withNativeDocument(PdfWorkKind.DIGEST, PdfWorkKind.DIGEST) { it.readOutline() } }.getOrNull() }
        }
        ComposeEffects.g(read, composer, document)
        composer.endGroup(false)
        @Suppress("UNCHECKED_CAST")
        return state.value as List<PdfOutlineItem>? ?: emptyList()
    }

    /**
     * A note's jump (the first commit's jumpToNote): to the first page of its PDF anchor, which showPage puts at the
     * top of the list; a note that can't go back (another file, no page) puts its reason into message.
     */
    @JvmStatic
    fun jump(note: ReadingNote, document: PdfRenderCache, scope: CoroutineScope, message: MutableState2, showPage: SuspendStep) {
        @Suppress("UNCHECKED_CAST")
        scope.launch {
            jumpToNote(note, { _: Boolean, _: String? -> unnamed.Unit.INSTANCE }, document.document, document.document.entries.size, showPage,
                message as MutableStateHolder<String?>, DefaultValueFactory.mutableStateOf(null) as MutableStateHolder<PageBounds?>,
                ReaderScrollHandle(0), FloatState(0f), DefaultValueFactory.mutableStateOf(null) as MutableStateHolder<String?>, FloatState(0f),
                FloatState(0f))
        }
    }

    /**
     * Export: the annotated copy of the document with its notes (the first commit's EditorActionCoroutine.exportAnnotatedPdf,
     * written under the cache directory off the main thread), handed to onExport with its display name; a failure's
     * message goes to message. loading holds true until the copy is written or has failed.
     */
    @JvmStatic
    fun export(context: android.content.Context, file: File, document: PdfRenderCache, notes: List<ReadingNote>, title: String?,
               scope: CoroutineScope, message: MutableState2, loading: MutableState2, onExport: nh2) {
        @Suppress("UNCHECKED_CAST")
        val exporter = EditorActionCoroutine(context, file, CursorHolder(0), loading as androidx.compose.runtime.MutableState<Boolean>,
            message as androidx.compose.runtime.MutableState<String?>, DefaultValueFactory.mutableStateOf(null) as androidx.compose.runtime.MutableState<EpubInspection?>)
        loading.value = true
        scope.launch {
            val ready = withContext(Dispatchers.IO) {
                var made: Pair<File, String>? = null
                exporter.exportAnnotatedPdf(document, notes, title ?: file.nameWithoutExtension) { copy, name -> made = copy to name; unnamed.Unit.INSTANCE }
                made
            }
            if (ready != null) onExport.invoke(ready.first, ready.second)
        }
    }

    private fun remembered(composer: ComposerHandle): MutableState2 {
        var remembered = composer.rememberedValue()
        if (remembered === ComposeDefaults.EMPTY) {
            remembered = DefaultValueFactory.mutableStateOf(null)
            composer.updateRememberedValue(remembered)
        }
        return remembered as MutableState2
    }

    /** The page's bitmap at its own size (in dp), scaled into the place it is given, untinted; once let go (null), a blank of that size. */
    class PagePainter(@JvmField var bitmap: Bitmap?) : Painter() {
        private val widthDp = bitmap!!.width.toFloat()
        private val heightDp = bitmap!!.height.toFloat()
        override fun intrinsicWidthDp(): Float = widthDp
        override fun intrinsicHeightDp(): Float = heightDp
        override fun draw(canvas: Canvas, width: Float, height: Float, tint: Long) {
            canvas.drawBitmap(bitmap ?: return, null, RectF(0f, 0f, width, height), Paint(Paint.FILTER_BITMAP_FLAG))
        }
    }
}
