package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * NoteStore's suspend steps in the form its Kotlin callers write them: the Java statics take the
 * continuation last. A note's anchor status is also read under the name NoteStatus, and copy
 * changes it alone.
 */
typealias NoteStatus = AnchorStatus

/** Deletes the note on the store's IO dispatcher (NoteStore.recordEvent, kind 0). */
suspend fun NoteStore.recordEvent(id: String) {
    suspendCoroutineUninterceptedOrReturn<Any?> { NoteStore.recordEvent(this, id, it) }
}

/** Commits the note on the store's IO dispatcher (NoteStore.saveNote). */
suspend fun NoteStore.saveNote(note: ReadingNote): ReadingNote =
    suspendCoroutineUninterceptedOrReturn<Any?> { NoteStore.saveNote(this, note, it) } as ReadingNote

fun ReadingNote.copy(status: AnchorStatus): ReadingNote =
    ReadingNote.copy(this, null, null, null, null, null, 0L, 0L, null, 0, null, null, status, null, 0xBFFF)

/** A highlight or underline mark just saved (AnnotationSaver kind 2): its id and colour. */
data class NoteHighlight(val id: String, val color: NoteColor)

/**
 * Saves a draft under the sequence drawn before the wait (DraftAutoSaver): saveIfNewer takes it
 * from pendingSequence on this same thread, so a draft older than the note's last write is dropped.
 */
fun NoteStore.writeDraft(sequence: Long, note: ReadingNote) {
    pendingSequence.set(sequence)
    saveIfNewer(note)
}
