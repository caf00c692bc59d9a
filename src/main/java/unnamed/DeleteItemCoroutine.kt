/*
 * Deletes a bookmark or a note through NoteStore.recordEvent and writes the outcome into state the
 * caller holds: the deleted id and a localized message on success, or an error text on failure.
 */
package unnamed

import kotlin.coroutines.cancellation.CancellationException

internal suspend fun deleteBookmark(

    repo: NoteStore,

    bookmark: ReadingNote,

    deletingId: MutableState<String?>,

    message: MutableState<String?>,

    error: MutableState<String?>,

) {

    try {

        repo.recordEvent(bookmark.id)

        // This runs only after recordEvent returns, so a failed call leaves deletingId and message
        // unchanged.
        deletingId.value = bookmark.id

        message.value = if (LocaleSettings.current().isEnglish()) "Bookmark deleted" else "书签已删除"

    } catch (err: CancellationException) {
        // Rethrown so that cancelling the calling coroutine propagates instead of being shown as
        // an error.
        throw err
    } catch (err: Throwable) {

        error.value = err.message ?: if (LocaleSettings.prefersEnglish()) "Failed to delete bookmark" else "书签删除失败"

    }

}



private suspend fun deleteNote(

    repo: NoteStore,

    note: ReadingNote,

    deletingId: MutableState<String?>,

    message: MutableState<String?>,

    error: MutableState<String?>,

) {

    try {

        repo.recordEvent(note.id)

        deletingId.value = note.id

        // Blank or whitespace-only text selects the mark message; any other text selects the note
        // message.
        message.value = if (note.text.isBlank()) {
            if (LocaleSettings.current().isEnglish()) "Mark deleted" else "标记已删除"
        } else {
            if (LocaleSettings.current().isEnglish()) "Note deleted" else "笔记已删除"
        }

    } catch (err: Throwable) {

        error.value = err.message ?: if (LocaleSettings.prefersEnglish()) "Failed to delete" else "删除失败"

    }

}
