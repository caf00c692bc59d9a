// Written from its caller (SuspendLauncher): the note editor's delete step as a coroutine, and the PDF page
// list's jump to a page's row (the list's visible rows as wp3 items: index a, offset l).
package unnamed

import androidx.compose.runtime.MutableState
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Deletes the edited note, as EditorActionCoroutine.deleteNote does (that one needs the editor's
 * context and file, which this caller doesn't have): the store drops it, the revision moves on, the
 * edit is marked, then onDeleted and onDone run; a failure leaves its message; pending ends either way.
 */
class NoteDeleteCoroutine(
    private val store: NoteStore,
    private val note: ReadingNote,
    private val onDeleted: SuspendStep?,
    private val onDone: ah2,
    private val dirtyFlag: AtomicBoolean,
    private val revision: AtomicLong,
    private val revisionState: MutableState2,
    private val errorMessage: MutableState2,
    private val pendingState: MutableState2,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> kotlin.Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            try {
                store.recordOpen(note.id)
                store.bumpRevision()
                markChanged(dirtyFlag, revision, revisionState as MutableState<Long>)
                onDeleted?.invoke(note)
                onDone.a()
            } catch (err: Exception) {
                errorMessage.value = err.message ?: if (LocaleSettings.prefersEnglish()) "Delete failed" else "删除失败"
            }
        } finally {
            finishOperation(pendingState as MutableState<Boolean>)
        }
    }
}

/** A visible row of a list: its index (a) and its offset from the list's start in pixels (l). */
class wp3(@JvmField val a: Int, @JvmField val l: Int)

/** The rows a list shows (k). */
class VisibleRows(@JvmField val k: List<wp3>)

/**
 * Jumps the page list to row index at offset pixels into it; the scroll-in-progress flag set before
 * the launch is cleared once it is there.
 */
class ScrollToItemCoroutine(
    private val preferences: EpubPreferences?,
    private val list: DocumentHolder,
    private val index: Int,
    private val offset: Int,
    private val drag: DragState?,
    private val scrolling: MutableState2,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> kotlin.Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            list.moveTo(index, offset, false)
        } finally {
            scrolling.value = false
        }
    }
}
