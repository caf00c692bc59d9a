// Written from its caller, EditorActionHandler's key handling (Compose's TextFieldKeyInput): the
// parts a hardware key press goes through in a text field. The text is plain (TextValue), the
// selection a packed range (start in the high 32 bits, end in the low ones).
package unnamed

import android.view.KeyEvent
import java.text.BreakIterator

/** A key event as the text field receives it. */
class KeyInput(@JvmField val event: KeyEvent)

/** The remembered horizontal position for vertical moves (TextPreparedSelectionState); anchor is cleared by typing. */
class SelectionSink {
    @JvmField var anchor: Any? = null
}

/** A dead key's accent waiting for the next key (Android marks dead keys in getUnicodeChar's top bit). */
class DeadKeyState {
    @JvmField var pendingAccent: Int? = null
}

/** CommitTextCommand: text typed at the selection; newCursorPosition 1 puts the cursor after it. */
class TextInput(@JvmField val text: String, @JvmField val newCursorPosition: Int)

/** The undo history's flag: the next change is kept as its own snapshot. */
class UndoState {
    @JvmField var forceNextSnapshot = false
}

object TextRangeUtils {
    /** Both packed ranges have the same start and end. */
    @JvmStatic
    fun same(a: Long, b: Long): Boolean = a == b
}

/**
 * The text field a key press edits: its value and where changes go (onValueChange), whether it is
 * editable, its key mapping, offset mapping and layout, its clipboard and undo history (supplied by
 * the field: copy, cut, paste, undo, redo).
 */
abstract class KeyRouter(
    @JvmField val selectionSink: SelectionSink,
    @JvmField val editable: Boolean,
    @JvmField val deadKeyState: DeadKeyState,
    @JvmField val keyMapping: Any?,
    @JvmField var value: TextValue,
    @JvmField val offsetMapping: Any?,
    @JvmField val layoutState: LayoutHolder,
    @JvmField val onValueChange: Function1<Any?, Any?>,
    @JvmField val undoState: UndoState?,
) {
    fun interface LayoutHolder {
        fun getLayoutResult(): Any?
    }

    /** Typed text replaces the selection; the cursor follows it. */
    fun apply(commands: List<*>) {
        var current = value
        for (command in commands) {
            if (command !is TextInput) continue
            val start = PackedRange.first(current.selection)
            val end = PackedRange.last(current.selection)
            val text = current.text.substring(0, start) + command.text + current.text.substring(end)
            val cursor = start + command.text.length
            current = TextValue(text, PackedRange.pack(cursor, cursor), -1L)
        }
        value = current
        onValueChange.invoke(current)
    }

    abstract fun copy()
    abstract fun cut()
    abstract fun paste()
    abstract fun undo()
    abstract fun redo()
}

/** TextPreparedSelection: the text and selection a command works on; the command leaves its result here. */
class EditSession(
    value: TextValue,
    @Suppress("UNUSED_PARAMETER") offsetMapping: Any?,
    @JvmField val layoutResult: Any?,
    @JvmField val selectionSink: SelectionSink,
) {
    @JvmField var text: String = value.text
    @JvmField var selection: Long = value.selection

    private val start get() = (selection shr 32).toInt()
    private val end get() = selection.toInt()

    fun select(start: Int, end: Int) {
        selection = PackedRange.pack(start.coerceIn(0, text.length), end.coerceIn(0, text.length))
    }

    fun moveTo(offset: Int, extend: Boolean) = if (extend) select(start, offset) else select(offset, offset)

    fun delete(from: Int, to: Int) {
        val a = minOf(from, to).coerceIn(0, text.length)
        val b = maxOf(from, to).coerceIn(0, text.length)
        text = text.substring(0, a) + text.substring(b)
        select(a, a)
    }

    fun insert(inserted: String) {
        val a = PackedRange.first(selection)
        val b = PackedRange.last(selection)
        text = text.substring(0, a) + inserted + text.substring(b)
        select(a + inserted.length, a + inserted.length)
    }

    fun hasSelection() = start != end

    fun prevChar(offset: Int) = if (offset <= 0) 0 else Character.offsetByCodePoints(text, offset, -1)
    fun nextChar(offset: Int) = if (offset >= text.length) text.length else Character.offsetByCodePoints(text, offset, 1)

    fun prevWord(offset: Int): Int {
        if (offset <= 0) return 0
        val words = BreakIterator.getWordInstance().also { it.setText(text) }
        return words.preceding(minOf(offset, text.length)).coerceAtLeast(0)
    }

    fun nextWord(offset: Int): Int {
        if (offset >= text.length) return text.length
        val words = BreakIterator.getWordInstance().also { it.setText(text) }
        val next = words.following(maxOf(offset, 0))
        return if (next == BreakIterator.DONE) text.length else next
    }

    fun lineStart(offset: Int) = text.lastIndexOf('\n', offset - 1) + 1
    fun lineEnd(offset: Int) = text.indexOf('\n', offset).let { if (it < 0) text.length else it }
    fun prevParagraph(offset: Int) = if (offset > 0 && text[offset - 1] == '\n') lineStart(offset - 1) else lineStart(offset)
    fun nextParagraph(offset: Int) = if (offset < text.length && text[offset] == '\n') lineEnd(offset + 1) else lineEnd(offset)

    val cursor get() = end
}

/**
 * Runs one EditorAction on a session (kind 9 of the key handling): moves, selects, deletes and
 * inserts on the session's text; clipboard and undo go to the router. Moves by visual lines and
 * pages need the text layout, and without one they leave the selection. An unhandled command
 * clears result.value.
 */
class EditCommandLambda(
    private val action: EditorAction,
    private val router: KeyRouter,
    private val result: ResultHolder,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : Function1<Any?, Any?> {
    override fun invoke(arg: Any?): Any? {
        val s = arg as EditSession
        val c = s.cursor
        val lo = PackedRange.first(s.selection)
        val hi = PackedRange.last(s.selection)
        when (action) {
            EditorAction.COPY -> router.copy()
            EditorAction.PASTE -> router.paste()
            EditorAction.CUT -> router.cut()
            EditorAction.UNDO -> router.undo()
            EditorAction.REDO -> router.redo()
            EditorAction.LEFT_CHAR -> s.moveTo(if (s.hasSelection()) lo else s.prevChar(c), false)
            EditorAction.RIGHT_CHAR -> s.moveTo(if (s.hasSelection()) hi else s.nextChar(c), false)
            EditorAction.LEFT_WORD -> s.moveTo(s.prevWord(c), false)
            EditorAction.RIGHT_WORD -> s.moveTo(s.nextWord(c), false)
            EditorAction.PREV_PARAGRAPH -> s.moveTo(s.prevParagraph(c), false)
            EditorAction.NEXT_PARAGRAPH -> s.moveTo(s.nextParagraph(c), false)
            EditorAction.LINE_START, EditorAction.LINE_LEFT -> s.moveTo(s.lineStart(c), false)
            EditorAction.LINE_END, EditorAction.LINE_RIGHT -> s.moveTo(s.lineEnd(c), false)
            EditorAction.HOME -> s.moveTo(0, false)
            EditorAction.END -> s.moveTo(s.text.length, false)
            EditorAction.UP, EditorAction.DOWN, EditorAction.PAGE_UP, EditorAction.PAGE_DOWN,
            EditorAction.SELECT_UP, EditorAction.SELECT_DOWN, EditorAction.SELECT_PAGE_UP, EditorAction.SELECT_PAGE_DOWN -> {}
            EditorAction.CENTER -> result.value = false
            EditorAction.DELETE_PREV_CHAR -> if (s.hasSelection()) s.delete(lo, hi) else s.delete(s.prevChar(c), c)
            EditorAction.DELETE_NEXT_CHAR -> if (s.hasSelection()) s.delete(lo, hi) else s.delete(c, s.nextChar(c))
            EditorAction.DELETE_PREV_WORD -> if (s.hasSelection()) s.delete(lo, hi) else s.delete(s.prevWord(c), c)
            EditorAction.DELETE_NEXT_WORD -> if (s.hasSelection()) s.delete(lo, hi) else s.delete(c, s.nextWord(c))
            EditorAction.DELETE_FROM_LINE_START -> if (s.hasSelection()) s.delete(lo, hi) else s.delete(s.lineStart(c), c)
            EditorAction.DELETE_TO_LINE_END -> if (s.hasSelection()) s.delete(lo, hi) else s.delete(c, s.lineEnd(c))
            EditorAction.SELECT_ALL -> s.select(0, s.text.length)
            EditorAction.SELECT_LEFT_CHAR -> s.moveTo(s.prevChar(c), true)
            EditorAction.SELECT_RIGHT_CHAR -> s.moveTo(s.nextChar(c), true)
            EditorAction.SELECT_LEFT_WORD -> s.moveTo(s.prevWord(c), true)
            EditorAction.SELECT_RIGHT_WORD -> s.moveTo(s.nextWord(c), true)
            EditorAction.SELECT_PREV_PARAGRAPH -> s.moveTo(s.prevParagraph(c), true)
            EditorAction.SELECT_NEXT_PARAGRAPH -> s.moveTo(s.nextParagraph(c), true)
            EditorAction.SELECT_LINE_START, EditorAction.SELECT_LINE_LEFT -> s.moveTo(s.lineStart(c), true)
            EditorAction.SELECT_LINE_END, EditorAction.SELECT_LINE_RIGHT -> s.moveTo(s.lineEnd(c), true)
            EditorAction.SELECT_HOME -> s.moveTo(0, true)
            EditorAction.SELECT_END -> s.moveTo(s.text.length, true)
            EditorAction.DESELECT -> s.moveTo(c, false)
            EditorAction.NEW_LINE -> s.insert("\n")
            EditorAction.TAB -> s.insert("\t")
        }
        return kotlin.Unit
    }
}
