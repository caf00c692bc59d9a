package unnamed

import androidx.compose.runtime.withFrameNanos
import kotlinx.coroutines.delay

/*
 * Written from their caller (ComposeLambda's last kind; Compose's Modifier.cursor for a text field):
 * the blinking cursor is drawn while the window has focus, the field has focus, the selection is
 * collapsed and the cursor colour is specified.
 */

/** The cursor brush as a solid colour: size holds the colour (16 is Color.Unspecified). */
class CompositionSize(@JvmField val size: Long)

/** The text field's state as the cursor reads it: isActive is whether the field has focus. */
interface LayoutFlag {
    fun isActive(): Boolean
}

/** The field's value: its text and its selection (a packed TextRange: start high, end low). */
class BoundsHolder(@JvmField val content: TextContent, @JvmField val range: Long)

/** The field's text. */
class TextContent(@JvmField val text: String) {
    override fun equals(other: Any?): Boolean = other is TextContent && other.text == text

    override fun hashCode(): Int = text.hashCode()
}

/** A packed TextRange as a key; isSet is whether it is collapsed (a cursor, not a selection). */
class ColorUtil(@JvmField val range: Long) {
    override fun equals(other: Any?): Boolean = other is ColorUtil && other.range == range

    override fun hashCode(): Int = range.hashCode()

    companion object {
        @JvmStatic
        fun isSet(range: Long): Boolean = (range ushr 32).toInt() == range.toInt()
    }
}

/** Compose's CursorAnimationState: the cursor's alpha, blinking every 500 ms while animate is on. */
class FlagHolder(private val animate: Boolean) {
    @JvmField val alpha: MutableState2 = DefaultValueFactory.mutableStateOf(0f)

    val cursorAlpha: Float get() = alpha.value as Float

    /** Shows the cursor at once, then blinks it until cancelled (stays shown when not animating). */
    suspend fun snapToVisibleAndAnimate() {
        alpha.value = 1f
        if (!animate) return
        try {
            while (true) {
                delay(500)
                withFrameNanos { }
                alpha.value = 0f
                delay(500)
                withFrameNanos { }
                alpha.value = 1f
            }
        } finally {
            alpha.value = 0f
        }
    }
}

/** The effect (kind 10) that starts the blink again on each text or selection change. */
class FlagEffect(private val holder: FlagHolder, @Suppress("UNUSED_PARAMETER") completion: Any?, private val kind: Int) : LaunchedBlock() {
    override suspend fun run() {
        check(kind == 10) { "FlagEffect kind $kind" }
        holder.snapToVisibleAndAnimate()
    }
}

/** The window's state as a composition local (Compose's WindowInfo): whether it has focus. */
interface LocalValueSource

class LocalScope(focused: Boolean) : LocalValueSource {
    @JvmField val state: MutableState2 = DefaultValueFactory.mutableStateOf(focused)
}

/** The locals the cursor reads: whether cursors blink (LocalCursorBlinkEnabled) and the window's state. */
object Locals {
    @JvmField val LocalBooleanFlag = g42({ true })

    @JvmField val LocalMarker = g42({ LocalScope(true) })
}
