// Written from their caller (ReadingNoteContent, the reading-note panel: a note's header with Done and Save, its
// source and place, its quote, its text, its annotation style and colour, and Export This Note / Delete Note at the
// foot): the panel's actions and slots. The note being edited is in bodyState (and noteRef); every edit bumps saveCounter.
package unnamed

import android.content.Context
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** The panel's flags as it reads them: whether a state holds true. */
object MyDate {
    @JvmStatic
    fun isTrue(state: x07): Boolean = state.getValue() == true
}

/** A note's annotation style as the panel offers it (the note's AnnotationType under the panel's name). */
enum class NoteStyle(@JvmField val type: AnnotationType) {
    NOTE(AnnotationType.NOTE), HIGHLIGHT(AnnotationType.HIGHLIGHT), UNDERLINE(AnnotationType.UNDERLINE), BOOKMARK(AnnotationType.BOOKMARK);

    companion object {
        @JvmStatic
        fun of(type: AnnotationType?): NoteStyle = entries.firstOrNull { it.type == type } ?: NOTE
    }
}

/** The kind of place a note is attached to: the format of its anchor's book. */
enum class AttachmentType { PDF, EPUB, TXT, OTHER }

/** What a note is attached to (its anchor) and the kind of that place. */
class NoteAttachment(@JvmField val anchor: ReadingAnchor, @JvmField val type: AttachmentType)

internal fun edit(noteRef: AtomicReference<Any?>, saveCounter: AtomicLong, bodyState: tp4, change: (ReadingNote) -> ReadingNote) {
    val updated = change(bodyState.getValue() as ReadingNote)
    bodyState.setValue(updated)
    noteRef.set(updated)
    saveCounter.incrementAndGet()
}

/** The header's Done: saves a changed note (onSave) and closes the panel. */
class SaveHandler(
    @Suppress("UNUSED_PARAMETER") noteRef: AtomicReference<*>, @Suppress("UNUSED_PARAMETER") note: ReadingNote?, private val dirty: Boolean,
    private val onSave: ah2, private val selected: tp4, private val saving: AtomicBoolean, @Suppress("UNUSED_PARAMETER") saveCounter: AtomicLong,
    @Suppress("UNUSED_PARAMETER") title: tp4,
) : ah2 {
    override fun a(): Any? {
        if (dirty && !saving.get()) onSave.a()
        selected.setValue(null)
        return kotlin.Unit
    }
}

/**
 * The header's Save: the note as edited goes into the note store (off the main thread, once at a time); a saved note
 * is handed to onDismiss and onSave runs, a failure shows its message.
 */
class ShareHandler(
    @Suppress("UNUSED_PARAMETER") dirty: Boolean, private val noteRef: AtomicReference<*>, private val scope: CoroutineScope,
    private val editing: tp4, @Suppress("UNUSED_PARAMETER") context: Context, private val store: NoteStore, private val onDismiss: kh2,
    private val onSave: ah2, private val message: tp4, private val saving: AtomicBoolean, private val saveCounter: AtomicLong,
    @Suppress("UNUSED_PARAMETER") title: tp4,
) : ah2 {
    override fun a(): Any? {
        val note = noteRef.get() as? ReadingNote ?: return kotlin.Unit
        if (!saving.compareAndSet(false, true)) return kotlin.Unit
        editing.setValue(false)
        scope.launch {
            try {
                val saved = withContext(Dispatchers.IO) { store.upsertNote(note, System.currentTimeMillis(), NoteCodec.randomUuid()) }
                message.setValue(null)
                // Saved: nothing is left for onSave to save.
                saveCounter.set(0)
                onSave.a()
                onDismiss.x(saved)
            } catch (e: kotlinx.coroutines.CancellationException) {
                throw e
            } catch (e: Exception) {
                message.setValue(e.message ?: Localizer.localized("\u7b14\u8bb0\u672a\u80fd\u4fdd\u5b58", "The note couldn't be saved"))
            } finally {
                saving.set(false)
            }
        }
        return kotlin.Unit
    }
}

/** The status card shown while the note's save failed: what happened and a retry that saves the note again. */
class ReadingStatusLambda(
    private val scope: CoroutineScope, private val store: NoteStore, @Suppress("UNUSED_PARAMETER") note: ReadingNote?,
    private val noteRef: AtomicReference<*>, @Suppress("UNUSED_PARAMETER") saveCounter: AtomicLong, @Suppress("UNUSED_PARAMETER") body: tp4,
    private val failed: tp4, @Suppress("UNUSED_PARAMETER") kind: Int,
) : oh2 {
    override fun v(p1: Any?, p2: Any?, p3: Any?): Any? {
        val composer = p2 as ComposerHandle
        ComposeText.text(Localizer.localized("\u7b14\u8bb0\u672a\u80fd\u4fdd\u5b58", "The note couldn't be saved"), null, 0L, 0L, null, null, 0L, null,
            0L, 0, false, 0, 0, null, composer, 0, 0, 262142)
        Buttons.button({
            val note = noteRef.get() as? ReadingNote
            if (note != null) scope.launch {
                val ok = runCatching { withContext(Dispatchers.IO) { store.upsertNote(note, System.currentTimeMillis(), NoteCodec.randomUuid()) } }.isSuccess
                if (ok) failed.setValue(false)
            }
            kotlin.Unit
        }, null, true, ActionButtonContent(10), composer, 0)
        return kotlin.Unit
    }
}

/** The text field's changes: the note's text (kind 3). */
class BodyChangeHandler(private val noteRef: AtomicReference<Any?>, private val saveCounter: AtomicLong, private val body: tp4,
                        @Suppress("UNUSED_PARAMETER") kind: Int) : kh2 {
    override fun x(p1: Any?): Any? {
        val text = p1 as String
        edit(noteRef, saveCounter, body) {
            ReadingNote.copy(it, null, null, null, null, text, 0L, System.currentTimeMillis(), null, 0, null, null, null, null, 65215)
        }
        return kotlin.Unit
    }
}

/** The text field's semantics (kind 4): tagged with the note it edits. */
class BodySemantics(private val noteId: String?, @Suppress("UNUSED_PARAMETER") kind: Int) : kh2 {
    override fun x(p1: Any?): Any? {
        (p1 as SemanticsReceiver).put(SemanticsReceiver.TEST_TAG, "reading-note-body-" + (noteId ?: "new"))
        return kotlin.Unit
    }
}

/** A colour swatch (kind 16): the note takes that colour. */
class SelectAction(@Suppress("UNUSED_PARAMETER") kind: Int, private val body: tp4, @Suppress("UNUSED_PARAMETER") context: Context,
                   private val color: NoteColor, private val noteRef: AtomicReference<Any?>, private val saveCounter: AtomicLong) : ah2 {
    override fun a(): Any? {
        edit(noteRef, saveCounter, body) {
            ReadingNote.copy(it, null, null, null, color, null, 0L, System.currentTimeMillis(), null, 0, null, null, null, null, 0xFFFF and 0x110.inv())
        }
        return kotlin.Unit
    }
}

/** A colour swatch's semantics (kind 2): its colour's name, and whether it is the note's. */
class SemanticsAction(@Suppress("UNUSED_PARAMETER") kind: Int, private val color: NoteColor, private val selected: Boolean) : kh2 {
    override fun x(p1: Any?): Any? {
        (p1 as SemanticsReceiver).put(SemanticsReceiver.CONTENT_DESCRIPTION, color.value + if (selected) " \u2713" else "")
        return kotlin.Unit
    }
}

/** The panel's fixed slots: its buttons' labels and the text field's label and placeholder. */
object DialogDefaults {
    /** A text slot: a button's (row-scoped) content or a text field's label. */
    private class Label(private val chinese: String, private val english: String) : oh2, nh2 {
        override fun v(p1: Any?, p2: Any?, p3: Any?): Any? = invoke(p2, p3)
        override fun invoke(p1: Any?, p2: Any?): Any? {
            ComposeText.text(Localizer.localized(chinese, english), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                p1 as ComposerHandle, 0, 0, 262142)
            return kotlin.Unit
        }
    }

    @JvmField val headerActionContent: Any = Label("\u5b8c\u6210", "Done")
    @JvmField val saveContent: Any = Label("\u4fdd\u5b58", "Save")
    @JvmField val bodyLabelContent: Any = Label("\u7b14\u8bb0", "Note")
    /** The first commit's placeholder ("Record clinical takeaways, reflections, or questions…"). */
    @JvmField val bodyPlaceholderContent: Any = ActionLabelLambda(21)
    /** The foot's first slot: the first commit's "Export This Note" (SyncContinuation mode 1 exports the note). */
    @JvmField val footerActionContent: Any = ConfirmDialogAction(28)
    /** The foot's second slot: the first commit's "Delete Note" (SuspendLauncher state 1 deletes the note). */
    @JvmField val linkActionContent: Any = ConfirmDialogAction(29)
}

/** What a note with this anchor is attached to (ReadingNote.attachment): the anchor and its book's format; none without one. */
fun attachmentOf(anchor: ReadingAnchor?): NoteAttachment? = anchor?.let {
    NoteAttachment(it, when (it.format) {
        BookFormat.PDF -> AttachmentType.PDF
        BookFormat.EPUB -> AttachmentType.EPUB
        BookFormat.TXT -> AttachmentType.TXT
        else -> AttachmentType.OTHER
    })
}

/**
 * The panel's draft (RecomposerHelper): each edit, a new note in the panel, starts the first commit's DraftAutoSaver
 * again (a LaunchedEffect keyed on the edited note), which keeps the note as a draft 350 ms after the last change.
 */
fun launchDraft(saver: DraftAutoSaver, edited: Any?, composer: ComposerHandle) {
    val block: suspend CoroutineScope.() -> kotlin.Unit = { saver() }
    EffectUtils.g(block, composer, edited)
}
