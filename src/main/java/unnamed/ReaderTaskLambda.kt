package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Written from its caller (ReadingStateMachine label 10, launched as a decompiled suspend lambda (batch, store,
 * dialog, message, completion, kind 3)): imports a batch of reading notes into the note store off the main thread,
 * then closes the import dialog and reports how many notes came in (or why the import failed) on the message line.
 */
class ReaderTaskLambda(
    private val batch: List<*>,
    private val store: NoteStore,
    private val dialog: MutableStateHolder,
    private val message: MutableStateHolder,
    completion: kotlin.coroutines.Continuation<*>?,
    kind: Int
) : LaunchedBlock() {
    override suspend fun run() {
        val error = runCatching { withContext(Dispatchers.IO) { store.importNotes(ArrayList(batch)) } }.exceptionOrNull()
        dialog.setValue(false)
        message.setValue(
            if (error == null) Localizer.format("\u5df2\u5bfc\u5165 %d \u6761\u7b14\u8bb0", "Imported %d notes", arrayOf(batch.size))
            else Localizer.localized("\u5bfc\u5165\u7b14\u8bb0\u5931\u8d25", "Failed to import notes")
        )
    }
}
