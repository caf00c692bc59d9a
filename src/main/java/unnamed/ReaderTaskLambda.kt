package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Written from its callers, decompiled suspend lambdas that differ by kind:
 * - kind 3 (ReadingStateMachine label 10: batch, store, dialog, message): imports a batch of reading notes into the note
 *   store off the main thread, then closes the import dialog and reports how many notes came in (or why the import
 *   failed) on the message line.
 * - kind 7 (ReaderTask case 9: store, the two texts read from the two states, the local reader, the states): restores
 *   the deleted note the texts name (NoteStore.editNote: note id, edit id) off the main thread, then clears both states.
 */
class ReaderTaskLambda private constructor(private val args: Array<Any?>, private val kind: Int) : LaunchedBlock() {
    constructor(
        batch: List<*>,
        store: NoteStore,
        dialog: MutableStateHolder<Any?>,
        message: MutableStateHolder<Any?>,
        completion: kotlin.coroutines.Continuation<*>?,
        kind: Int
    ) : this(arrayOf(batch, store, dialog, message), kind)

    constructor(
        store: NoteStore,
        noteId: String?,
        editId: String?,
        activity: Any?,
        noteIdState: MutableState2,
        editIdState: MutableState2,
        completion: kotlin.coroutines.Continuation<*>?,
        kind: Int
    ) : this(arrayOf(store, noteId, editId, noteIdState, editIdState), kind)

    override suspend fun run() {
        if (kind == 7) {
            val store = args[0] as NoteStore
            withContext(Dispatchers.IO) { store.editNote(System.currentTimeMillis(), args[1] as String?, args[2] as String?) }
            (args[3] as MutableState2).value = null
            (args[4] as MutableState2).value = null
            return
        }
        val batch = args[0] as List<*>
        val store = args[1] as NoteStore
        val error = runCatching { withContext(Dispatchers.IO) { store.importNotes(ArrayList(batch)) } }.exceptionOrNull()
        (args[2] as MutableStateHolder<Any?>).setValue(false)
        (args[3] as MutableStateHolder<Any?>).setValue(
            if (error == null) Localizer.format("\u5df2\u5bfc\u5165 %d \u6761\u7b14\u8bb0", "Imported %d notes", arrayOf(batch.size))
            else Localizer.localized("\u5bfc\u5165\u7b14\u8bb0\u5931\u8d25", "Failed to import notes")
        )
    }
}
