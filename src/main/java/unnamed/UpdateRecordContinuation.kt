package unnamed

class UpdateRecordContinuation(
    private val store: NoteStore,
    private val summaryNote: ReadingNote,
    completion: kotlin.coroutines.Continuation<*>?,
    private val index: Int
) : suspend (kotlinx.coroutines.CoroutineScope) -> kotlin.Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        // Every Throwable from the save, cancellation included, is passed on to the caller.
        try {
            var note = summaryNote
            // Variants other than 0..2 flag the note for review before saving
            if (index !in 0..2) {
                note = note.copy(status = NoteStatus.NEEDS_REVIEW)
            }
            store.saveNote(note)
        } catch (error: Throwable) {
            throw error
        }
    }
}
