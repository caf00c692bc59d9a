/*
 * Saves a reading note through the repository as one coroutine body, with `kind` choosing the
 * path: 0 for annotations, 1 for bookmarks and any other value for highlights. The first two paths
 * report failures to `messageLiveData`, and the highlight path reports successes there.
 */
package unnamed

class AnnotationSaver(
    private val repository: NoteStore,
    private val request: ReadingNote,
    private val messageLiveData: MutableState2,
    completion: kotlin.coroutines.Continuation<*>?,
    private val kind: Int
) : suspend (kotlinx.coroutines.CoroutineScope) -> kotlin.Unit {
    /**
     * The `when` is evaluated each time the lambda runs, so the `kind` passed at construction
     * fixes the path for every invocation.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = when (kind) { 0 -> run(); 1 -> runBookmark(); else -> runHighlight() }

    suspend fun run() {
        // The exception's own message is preferred; the localized fallback is only used when it is
        // null.
        runCatching { repository.saveNote(request) }.onFailure {
            val message =
                it.message ?: if (LocaleSettings.prefersEnglish()) "Failed to save annotation" else "这条标注没有保存"
            messageLiveData.value = message
        }
    }

    suspend fun runBookmark() {
        runCatching { repository.saveNote(request) }.onFailure {
            val message =
                it.message ?: if (LocaleSettings.prefersEnglish()) "Failed to save bookmark" else "书签未能保存"
            messageLiveData.value = message
        }
    }

    suspend fun runHighlight() {
        // Only success is handled here, so a failed save posts no message in this path.
        runCatching { repository.saveNote(request) }.onSuccess { annotation ->
            if (annotation.text.isNotEmpty()) return@onSuccess
            val saved = annotation.kind
            if (saved == AnnotationType.HIGHLIGHT || saved == AnnotationType.UNDERLINE) {
                messageLiveData.value = NoteHighlight(annotation.id, annotation.color)
            }
        }
    }
}
