// Written from their caller (LivingReferenceCoroutine kinds 2 and 3, Compose's legacy CoreTextField
// effects): the field's state, its input-session start/stop on writeable changes, and bringing the
// selection end into view.
package unnamed

import android.graphics.Paint
import android.graphics.Typeface
import kotlin.coroutines.Continuation
import kotlin.math.ceil
import kotlinx.coroutines.flow.FlowCollector

/** LegacyTextFieldState: its text delegate (a), whether it has focus, and the input session running for it. */
class mr3(@JvmField val a: Delegate) {
    @JvmField var hasFocus: Boolean = false
    @JvmField var inputSession: qb7.Session? = null
    /** The field's last text layout (ToggleObserverAction brings the selection end into view with it); null before layout. */
    @JvmField var layoutResult: dc7? = null

    /** TextDelegate, the part read here: font size (px), density and typeface of the field's style. */
    class Delegate(@JvmField val b: Float, @JvmField val g: Float, @JvmField val h: Typeface?)
}

/** TextInputService: opens an input session for the field its selection manager (bb7) edits, with its IME options. */
fun interface qb7 {
    fun startInput(manager: bb7, imeOptions: yv2): Session

    fun interface Session {
        fun dispose()
    }
}

/** ImeOptions, as the session is opened with them. */
class yv2(@JvmField val singleLine: Boolean, @JvmField val imeAction: Int)

/** The snapshotFlow source: reads the state (kind is the compiler's lambda tag); SectionContentLambda kind 6 reads a size with it. */
class ty(private val state: x07, @Suppress("UNUSED_PARAMETER") kind: Int) : () -> Any?, ah2 {
    override fun invoke(): Any? = state.getValue()
    override fun a(): Any? = state.getValue()
}

/** Starts the session while the field is writeable and focused, ends it otherwise. */
class ql0(
    private val state: mr3,
    private val service: qb7,
    private val manager: bb7,
    private val imeOptions: yv2,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value == true && state.hasFocus) {
            if (state.inputSession == null) state.inputSession = service.startInput(manager, imeOptions)
        } else {
            g90.N(state)
        }
    }
}

/** TextLayoutResultProxy: the layout result (a). */
class dc7(@JvmField val a: Result) {
    /** The laid-out text (a.a.m) and each character's box (b). */
    class Result(@JvmField val a: Input, private val boxes: List<RectBox>) {
        fun b(offset: Int): RectBox = boxes[offset]
    }

    class Input(@JvmField val a: Text)
    class Text(@JvmField val m: String)
}

/** OffsetMapping: v maps an offset of the original text to the transformed one. */
fun interface l15 {
    fun v(offset: Int): Int
}

/** TextFieldValue under its compiled name (the selection effect, ContentRenderer case 6): a TextValue read as a (the text, as an AnnotatedString) and b (the packed selection). */
class lb7 : TextValue {
    @JvmField val a: dc7.Text
    @JvmField val b: Long = selection

    /** TextFieldValue(text, selection, composition) as ContentRenderer case 6 builds it (no composition). */
    constructor(a: dc7.Text, b: Long, @Suppress("UNUSED_PARAMETER") composition: Any?) : super(a.m, b, -1L) {
        this.a = a
    }

    /** The default-argument form (ReaderSuspendTask), as TextValue's. */
    constructor(defaults: Int, b: Long, a: String) : super(defaults, b, a) {
        this.a = dc7.Text(text)
    }
}

/** TextRange, packed start (high 32 bits) and end (low): e gives the larger of the two. */
object pc7 {
    /** Read and dropped by ContentRenderer case 6 (the companion's field its compiled code touches). */
    @JvmField val c: Int = 0

    /** TextRange.Zero (an empty selection at the start). */
    @JvmField val b: Long = 0L

    @JvmStatic
    fun e(range: Long): Int = PackedRange.last(range)
}

/** BringIntoViewRequester: a asks the parents to scroll the rectangle into view. */
fun interface ja0 {
    fun a(rect: RectBox, cont: Continuation<*>): Any?
}

/** computeSizeForDefaultText: the packed size (width high, height low) of one line of ten "H"s. */
object ga7 {
    @JvmStatic
    fun b(fontSizePx: Float, density: Float, typeface: Typeface?): Long {
        val paint = Paint().apply {
            textSize = if (fontSizePx > 0f) fontSizePx else 16f * density
            this.typeface = typeface
        }
        val width = ceil(paint.measureText("HHHHHHHHHH")).toLong()
        val metrics = paint.fontMetrics
        val height = ceil(metrics.descent - metrics.ascent).toLong()
        return (width shl 32) or (height and 0xffffffffL)
    }
}
