// Written from its caller (BookmarkAction): saves a new living-reference bookmark in the notes repository; a failure
// leaves its message in the message state.
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

class BookmarkSaver(
    private val repository: JournalRepository,
    private val note: ReadingNote,
    private val message: tp4,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> kotlin.Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val store = repository.noteStore()
            withContext(store.dispatcher) { repository.save(note) }
        } catch (e: kotlinx.coroutines.CancellationException) {
            throw e
        } catch (e: Exception) {
            message.setValue(e.message ?: if (LocaleSettings.prefersEnglish()) "Failed to add bookmark" else "添加书签失败")
        }
    }
}
