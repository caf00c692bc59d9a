package unnamed

import java.util.Date
import java.util.Locale
import java.util.UUID

class CreateCitationContinuation(
    private val text: String,
    private val noteId: Long?,
    private val repository: ArticleRepository,
    private val pos: Int,
    private val cfi: String
) {
    suspend fun invoke(): Long {
        val date = Date()
        val normalized = StringUtils.normalize(text).toString()
        // A null or zero noteId creates a new note; any other id edits that note.
        if (noteId != null && noteId != 0L) {
            val nonNullNoteId = noteId
            // Read-only lookup of the existing note by its id
            val matchingNote = CharSink.perform(
                repository.api.database,
                true,
                false,
                NoteLookupBlock(nonNullNoteId, repository.api)
            ) as SummaryNote?
            // Only update when the stored note belongs to the same location
            if (matchingNote != null && ObjectUtils.equal(matchingNote.ownerKey, cfi)) {
                repository.api.updateNote(
                    matchingNote.copy(text = normalized, updatedAt = date)
                )
                return nonNullNoteId
            }
            // A missing note or a different cfi returns -1 and writes nothing.
            return -1L
        }
        // Locale.ROOT keeps the lowercased id the same on every device locale.
        val newId = UUID.randomUUID().toString().lowercase(Locale.ROOT)
        // Row id 0 before insert; created and updated times start equal.
        val note = SummaryNote(0L, pos, normalized, date, date, cfi, newId, null)
        // Insert inside a writable transaction; the result is the new row id
        return (CharSink.perform(
            repository.api.database,
            false,
            true,
            NoteWriteBlock(repository.api, note, 1)
        ) as Number).toLong()
    }
}
