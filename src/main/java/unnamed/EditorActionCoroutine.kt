/*
 * Runs the suspendable actions of a reader screen: opening and inspecting an EPUB, keeping a page
 * position in sync with Compose state, exporting an annotated PDF, and saving, discarding or
 * deleting notes through a NoteStore. The actions report through MutableState holders, setting an
 * error message and clearing a loading or in-progress flag, and most rethrow cancellation instead
 * of showing it as an error. The three note actions follow one order: store work, then
 * bumpRevision, then markChanged on the shared dirty flag and revision counters, then the
 * callbacks. After that, finishOperation on pendingState runs in a finally block.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import java.io.File
import java.util.UUID
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong
import java.util.regex.Pattern
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.withContext

/**
 * The constructor states are shared by loadEpub and exportAnnotatedPdf, while the note actions
 * receive their own state holders as parameters.
 */
class EditorActionCoroutine(
    private val context: Context,
    private val file: File,
    private val cursorHolder: CursorHolder,
    private val loadingState: MutableState<Boolean>,
    private val errorState: MutableState<String?>,
    private val resultState: MutableState<EpubInspection?>
) {

    /**
     * Loads the EPUB book. Unless a [precomputed] source is supplied, the source is opened from [file] on
     * [Dispatchers.IO] and handed to [onSourceLoaded]; the inspection then also runs on [Dispatchers.IO].
     */
    suspend fun loadEpub(
        precomputed: EpubSource?,
        onSourceLoaded: (EpubSource) -> Unit,
        firstItemState: MutableState<Any?>
    ) {
        loadingState.value = true
        // Cleared up front so an error from an earlier attempt does not stay visible during a new
        // load.
        errorState.value = null
        try {
            // The also call is bound to the withContext result on the right of the elvis, so
            // onSourceLoaded fires only for a freshly opened source and never for a precomputed
            // one.
            val source = precomputed ?: withContext(Dispatchers.IO) { EpubSource.open(file) }.also { onSourceLoaded(it) }
            val inspection = withContext(Dispatchers.IO) { EpubInspection.load(source, file, context) }
            cursorHolder.inspection = inspection
            resultState.value = inspection
            val chapters = inspection.structure.chapters
            // Falls back to the document list when there are no chapters.
            firstItemState.value = (if (chapters.isEmpty()) inspection.structure.documents else chapters).getOrNull(0)
            loadingState.value = false
        } catch (err: CancellationException) {
            // Rethrown so cancelling the load is not turned into an error message.
            throw err
        } catch (cause: Throwable) {
            // Without an exception message, LocaleSettings chooses between the English and Chinese
            // fallback text.
            errorState.value = cause.message ?: if (LocaleSettings.prefersEnglish()) "Unable to safely open this EPUB book" else "无法安全打开此 EPUB 图书"
            loadingState.value = false
        }
    }

    /**
     * Watches the page inputs and applies each new position; a newer position cancels the one still
     * being applied.
     */
    suspend fun syncPagePosition(
        navigator: PageNavigator,
        layout: PageLayout,
        metrics: PageMetrics,
        firstSetting: State<Any?>,
        secondSetting: State<Any?>,
        pageState: MutableState<Any?>,
        offsetState: MutableState<Any?>,
        scrollState: MutableState<Any?>,
        thirdSetting: State<Any?>
    ) {
        // snapshotFlow re-runs readPagePosition whenever snapshot state it reads changes and emits
        // only changed values. thirdSetting is read only inside the collector, so a change to it
        // alone triggers no new position.
        snapshotFlow { readPagePosition(navigator, layout, metrics, firstSetting, secondSetting) }
            .collectLatest { position ->
                applyPagePosition(navigator, layout, pageState, offsetState, scrollState, thirdSetting, position)
            }
    }

    /**
     * Exports an annotated PDF copy into the cache directory and calls [onExport] with the result file
     * and a display file name.
     */
    suspend fun exportAnnotatedPdf(
        pdf: PdfState,
        annotations: List<NoteSnapshot>,
        displayName: String,
        onExport: (File, String) -> Unit
    ) {
        try {
            val outputDir = File(context.cacheDir, "pdf-annotated-exports").also { it.mkdirs() }
            // Each character outside letters, digits, the listed Unicode range, dot, underscore
            // and hyphen becomes an underscore, so "My Book!.pdf" turns into "My_Book_.pdf"; an
            // empty name falls back to "document".
            val safeBase = Pattern.compile("[^a-zA-Z0-9\\u4e00-\\u9fa5._-]").matcher(displayName)
                .replaceAll("_").ifBlank { "document" }
            val exportName = StringUtils.formatSuffix("批注版", "annotated")
            // The random eight-character token keeps repeated exports of one name from overwriting
            // each other, and it is left out of the display name passed to onExport.
            val safeToken = UUID.randomUUID().toString().take(8)
            val outputFile = File(outputDir, "$safeBase-$exportName-$safeToken.pdf")
            val rendered = pdf.digest(annotations, outputFile)
            loadingState.value = false
            // The file handed on is the one digest returns, not necessarily outputFile.
            onExport(rendered.file, "$safeBase-$exportName.pdf")
        } catch (err: CancellationException) {
            // Unlike loadEpub, the loading flag is also cleared when the export is cancelled.
            loadingState.value = false
            throw err
        } catch (cause: Throwable) {
            loadingState.value = false
            errorState.value = cause.message ?: StringUtils.formatSuffix("导出带批注 PDF 副本失败", "Could not export the annotated PDF")
        }
    }

    /**
     * Registers a mutator for the current job, then runs [block] on [receiver] while holding the owner's
     * lock, clearing the mutator again afterwards.
     */
    suspend fun <T, R> mutateExclusively(
        owner: dq4,
        priority: zp4,
        block: suspend T.() -> R,
        receiver: T
    ): R = coroutineScope {
        // coroutineScope always supplies a Job, and the mutator is built from it and the given
        // priority.
        val mutator = bq4(priority, coroutineContext[Job]!!)
        // The mutator is registered with the owner before owner.b is entered.
        dq4.a(owner, mutator)
        val lock = owner.b
        lock.a()
        try {
            try {
                receiver.block()
            } finally {
                // The compare-and-set clears owner.a only while it still holds this call's
                // mutator, so one registered later by another call is left in place.
                owner.a.compareAndSet(mutator, null)
            }
        } finally {
            // The outer finally calls b(null) even when block or the clearing step throws.
            lock.b(null)
        }
    }

    suspend fun discardChanges(
        store: NoteStore,
        draftKey: String,
        onDone: () -> Unit,
        errorMessage: MutableState<String?>,
        inProgress: MutableState<Boolean>,
        dirtyFlag: AtomicBoolean,
        revision: AtomicLong,
        revisionState: MutableState<Long>,
        pendingState: MutableState<Boolean>
    ) {
        try {
            try {
                // Only compactState runs on the store's dispatcher; the state writes below run
                // after resuming on the caller's context.
                withContext(store.dispatcher) {
                    store.compactState(draftKey)
                }
                errorMessage.value = null
                store.bumpRevision()
                inProgress.value = false
                markChanged(dirtyFlag, revision, revisionState)
                onDone()
            } catch (err: CancellationException) {
                throw err
            } catch (err: Exception) {
                errorMessage.value = err.message ?: if (LocaleSettings.current().isEnglish()) "Failed to discard changes" else "放弃修改失败"
                inProgress.value = false
            }
        } finally {
            // Runs on success, failure and cancellation alike, so the pending flag is never left
            // set by this call.
            finishOperation(pendingState)
        }
    }

    suspend fun deleteNote(
        store: NoteStore,
        note: ReadingNote,
        onDeleted: ((ReadingNote) -> Unit)?,
        onDone: () -> Unit,
        dirtyFlag: AtomicBoolean,
        revision: AtomicLong,
        revisionState: MutableState<Long>,
        errorMessage: MutableState<String?>,
        pendingState: MutableState<Boolean>
    ) {
        try {
            try {
                // No dispatcher switch is made here, so these store calls run on the caller's
                // context.
                store.recordOpen(note.id)
                store.bumpRevision()
                markChanged(dirtyFlag, revision, revisionState)
                // The optional onDeleted callback gets the note before onDone is called.
                onDeleted?.invoke(note)
                onDone()
            } catch (err: Exception) {
                errorMessage.value = err.message ?: if (LocaleSettings.current().isEnglish()) "Delete failed" else "删除失败"
            }
        } finally {
            finishOperation(pendingState)
        }
    }

    suspend fun saveDraft(
        store: NoteStore,
        note: ReadingNote,
        onDone: () -> Unit,
        errorMessage: MutableState<String?>,
        inProgress: MutableState<Boolean>,
        dirtyFlag: AtomicBoolean,
        revision: AtomicLong,
        revisionState: MutableState<Long>,
        pendingState: MutableState<Boolean>
    ) {
        try {
            try {
                // The id is taken before the write, so it is consumed even if upsertNote fails.
                // For example, a sequence at 4 saves the note under id 5.
                val nextId = store.sequence.incrementAndGet()
                withContext(store.dispatcher) {
                    store.upsertNote(nextId, note)
                }
                errorMessage.value = null
                store.bumpRevision()
                inProgress.value = false
                markChanged(dirtyFlag, revision, revisionState)
                onDone()
            } catch (err: CancellationException) {
                throw err
            } catch (err: Exception) {
                errorMessage.value = err.message ?: if (LocaleSettings.current().isEnglish()) "Failed to save draft" else "草稿保存失败"
                inProgress.value = false
            }
        } finally {
            finishOperation(pendingState)
        }
    }
}
