// Written from their caller (ReadingNoteContent, the reading-note panel: a note's header with Done and Save, its
// source and place, its quote, its text, its annotation style and colour, and Export This Note / Delete Note at the
// foot): the panel's actions and slots. The note being edited is in noteRef (shown by bodyState); every edit bumps saveCounter.
// Its host (RecomposerHelper) adds the first commit's "Keep Your Changes?", Restore Saved Version and "Note deleted" row.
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

/** An edit changes the note as last edited or saved (noteRef: after Export This Note's save, its saved revision). */
internal fun edit(noteRef: AtomicReference<Any?>, saveCounter: AtomicLong, bodyState: tp4, change: (ReadingNote) -> ReadingNote) {
    val updated = change(noteRef.get() as ReadingNote)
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

/**
 * Leaving a changed note (RecomposerHelper: Back or a touch outside while the note differs from the stored one): the first
 * commit's "Keep Your Changes?" (ActionLabelLambda 22) with Keep Editing, Discard Changes and Save Draft & Close
 * (DialogButtonAction 2, 1, 0). Save Draft & Close keeps the edit as the note's draft (EditorActionCoroutine.saveDraft),
 * Discard Changes drops its draft and keeps the stored note (discardChanges); either then closes the panel (onDone), and
 * stops the panel's pending draft (cancelled). A failure leaves the panel open with its message.
 */
@Suppress("UNCHECKED_CAST")
fun keepChanges(asking: MutableState2, note: ReadingNote, store: NoteStore, scope: CoroutineScope, context: Context, cancelled: AtomicBoolean,
                message: MutableState2, onDone: ah2, composer: ComposerHandle) {
    val busy = asking as androidx.compose.runtime.MutableState<Boolean>
    val error = message as androidx.compose.runtime.MutableState<String?>
    val editor = EditorActionCoroutine(context, context.filesDir, CursorHolder(0), busy, error,
        DefaultValueFactory.mutableStateOf(null) as androidx.compose.runtime.MutableState<EpubInspection?>)
    val revision = DefaultValueFactory.mutableStateOf(0L) as androidx.compose.runtime.MutableState<Long>
    val close = { onDone.a(); Unit.INSTANCE }
    val keep = { asking.value = false; kotlin.Unit }
    val choices = { c: Any?, _: Any? ->
        NodeLayout.emit(c as ComposerHandle, null, ScrollingLists.COLUMN, Runnable {
            Buttons.button(keep, null, true, DialogButtonAction(2), c, 0)
            Buttons.button({ scope.launch { editor.discardChanges(store, note.id, close, error, busy, cancelled, AtomicLong(), revision, busy) } }, null,
                true, DialogButtonAction(1), c, 0)
            Buttons.button({ scope.launch { editor.saveDraft(store, note, close, error, busy, cancelled, AtomicLong(), revision, busy) } }, null, true,
                DialogButtonAction(0), c, 0)
        })
        kotlin.Unit
    }
    Dialogs.alertDialog(keep, choices, null, null, ActionLabelLambda(22), null, null, ColorValue.UNSPECIFIED, ColorValue.UNSPECIFIED,
        ColorValue.UNSPECIFIED, ColorValue.UNSPECIFIED, null, composer, 0, 0, 0x80 or 0x200 or 0x400 or 4)
}

/**
 * The panel's Restore Saved Version (DialogButtonAction 9, on a note opened with its draft): the note's draft is dropped
 * (NoteSyncCoroutine label 2), then the stored note is handed to onRestored to show.
 */
fun restoreSaved(scope: CoroutineScope, store: NoteStore, id: String, accountId: Int?, onRestored: kh2) = scope.launch {
    withContext(Dispatchers.IO) { store.compactState(id) }
    store.findCommittedNote(accountId, id)?.let { onRestored.x(it) }
}

/**
 * A screen's "Note deleted" row (the readers' page: its window; the chapter page: its highlight state): the deleted
 * note's id while Undo can bring it back, the message, and Undo's error; LambdaDispatcher2 kind 18 fills them.
 */
object DeletedNotes {
    private val screens = java.util.WeakHashMap<Any, Array<MutableState2>>()

    @JvmStatic
    fun of(screen: Any): Array<MutableState2> = screens.getOrPut(screen) { Array(3) { DefaultValueFactory.mutableStateOf(null) } }

    /** A note deleted on the screen: the selection clears (the panel or sheet closes), the id is kept, "Note deleted". */
    @JvmStatic
    fun deleted(selection: MutableState2, screen: Any, note: ReadingNote) {
        val states = of(screen)
        states[2].value = null
        LambdaDispatcher2(selection, states[0], states[1], 18).invoke(note)
    }

    /**
     * The first commit's row, "Note deleted" and Undo (SectionContentLambda kind 2: StateMachineTask 25 brings the note back
     * through NoteSaveCoroutine kind 1), while the screen's deleted note can be restored; Undo's failure under it.
     */
    @JvmStatic
    fun row(screen: Any, store: NoteStore, c: ComposerHandle) {
        c.startReplaceGroup(0x6c0042)
        val states = of(screen)
        val scope = RouteScreens.remember(c) { ComposeEffects.p(c) }
        if (states[0].value != null) {
            SectionContentLambda(scope, store, states[0], states[2], 2).G(c, 0)
            (states[2].value as String?)?.let {
                ComposeText.text(it, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 262142)
            }
        }
        c.endGroup(false)
    }
}
