/*
 * Saves a draft after a pause in editing. After 350 ms with no new edits, it writes the current
 * note to the draft store on the store's dispatcher and reports the outcome through errorMessage.
 * The checks run in this order: stop flag, enabled and dirty, unchanged edit count, not cancelled,
 * then note location and ownership.
 */
package unnamed

import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class DraftAutoSaver(
    private val autoSaveEnabled: Boolean,
    private val dirty: Boolean,
    private val editCounter: AtomicLong,
    private val cancelled: AtomicBoolean,
    private val sourceRef: AtomicReference<ReadingNote>,
    private val draftKey: ReadingNote,
    private val chapterIdRef: AtomicReference<Int>,
    private val draftStore: NoteStore,
    private val stopFlag: androidx.compose.runtime.MutableState<Boolean>,
    private val errorMessage: androidx.compose.runtime.MutableState<String?>
) {
    suspend operator fun invoke() {
        if (stopFlag.value || !autoSaveEnabled || !dirty) {
            return
        }
        // Edits made during the delay bump editCounter. A changed count means a newer save will
        // follow, so this one is dropped.
        val lastSnapshot = editCounter.get()
        delay(350L)
        if (editCounter.get() != lastSnapshot || cancelled.get()) {
            return
        }
        val doc = sourceRef.get()
        if (cancelled.get()) {
            return
        }
        // A note at the same location as draftKey is not saved. Neither is a note whose owner does
        // not match the current chapter id.
        if (doc.isSameLocation(draftKey) ||
            !doc.source.owner.isOwnedBy(chapterIdRef.get())
        ) {
            return
        }
        try {
            // Each save takes a fresh id from the store's shared sequence before switching
            // dispatcher.
            val saveId = draftStore.sequence.incrementAndGet()
            withContext(draftStore.dispatcher) {
                draftStore.writeDraft(saveId, doc)
            }
            errorMessage.value = null
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Uses a localized fallback when the exception carries no message.
            errorMessage.value = e.message ?: (if (LocaleSettings.prefersEnglish()) "Failed to save draft" else "草稿保存失败")
        }
    }
}
