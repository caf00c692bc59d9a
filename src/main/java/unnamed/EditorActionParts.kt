// Written from its caller (EditorActionCoroutine): the note-store steps, the page position a paged reader keeps
// in its states, and the annotated copy of a PDF, under the names that caller uses.
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import java.io.File
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive

/** A note as the annotated copy of a PDF takes it. */
typealias NoteSnapshot = ReadingNote

/** Marks the notes changed: the dirty flag is set and the revision state takes the next revision. */
fun markChanged(dirtyFlag: AtomicBoolean, revision: AtomicLong, revisionState: MutableState<Long>) {
    dirtyFlag.set(true)
    revisionState.value = revision.incrementAndGet()
}

/** The operation is over: nothing is pending any more. */
fun finishOperation(pendingState: MutableState<Boolean>) {
    pendingState.value = false
}

/** Drops the draft kept under draftKey: its edits are discarded, the stored note stays (NoteSyncCoroutine label 2). */
fun NoteStore.compactState(draftKey: String) {
    NoteSyncCoroutine(this, draftKey, null, 2).r(UnitValue.a)
}

/** Deletes the note, keeping it as a tombstone for sync (NoteStore.recordOpenNow): Delete Note's step. */
fun NoteStore.recordOpen(noteId: String) = NoteStore.recordOpenNow(this, noteId)

/** Keeps the note as its draft under the write sequence (saveDraft; the draft DraftAutoSaver writes). */
fun NoteStore.upsertNote(sequence: Long, note: ReadingNote) = writeDraft(sequence, note)

/** Where a paged reader shows its pages: the navigator's current page and the page count. */
interface PageNavigator {
    fun currentPage(): Int

    fun pageCount(): Int
}

/** The height of one page, in pixels. */
class PageLayout(@JvmField val pageHeight: Int)

/** The viewport's height, in pixels. */
class PageMetrics(@JvmField val viewportHeight: Int)

/** A reader position: page, its offset in pixels, and the two settings it was read under. */
data class PagePosition(val page: Int, val offset: Int, val first: Any?, val second: Any?)

/** The navigator's page (within the pages) and its offset, read with the two settings (snapshotFlow re-reads on their change). */
fun readPagePosition(navigator: PageNavigator, layout: PageLayout, metrics: PageMetrics, first: State<Any?>, second: State<Any?>): PagePosition {
    val page = navigator.currentPage().coerceIn(0, maxOf(0, navigator.pageCount() - 1))
    val offset = maxOf(0, page * layout.pageHeight - maxOf(0, metrics.viewportHeight - layout.pageHeight) / 2)
    return PagePosition(page, offset, first.value, second.value)
}

/** Puts the position into the reader's states: its page, its offset, and the scroll setting. */
fun applyPagePosition(
    @Suppress("UNUSED_PARAMETER") navigator: PageNavigator, @Suppress("UNUSED_PARAMETER") layout: PageLayout,
    pageState: MutableState<Any?>, offsetState: MutableState<Any?>, scrollState: MutableState<Any?>, third: State<Any?>,
    position: PagePosition,
) {
    pageState.value = position.page
    offsetState.value = position.offset
    scrollState.value = third.value
}

/** Writes a copy of the opened PDF with the notes as highlight annotations to output (PdfExportTask kind 4). */
suspend fun PdfState.digest(annotations: List<NoteSnapshot>, output: File): PdfExportResult {
    val cache = this as PdfRenderCache
    val context = currentCoroutineContext()
    val check = object : ah2 {
        override fun a(): Any? {
            context.ensureActive()
            return kotlin.Unit
        }
    }
    return cache.go(PdfWorkKind.DIGEST, PdfWorkKind.DIGEST) {
        PdfOpener.open(check, PdfExportTask(check, output, cache.context, cache.file, cache.document, annotations, 4)) as PdfExportResult
    }
}
