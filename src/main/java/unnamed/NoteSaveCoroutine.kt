package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * Written from its caller (StateMachineTask kind 25, the undo of the "Note deleted" snackbar): kind
 * 1 brings the deleted note back in its NoteStore (recordEventAndReturn, the store's restore step),
 * as the reader's bookmark undo does (ReaderCoroutine kind 2): the shown deleted id is cleared only
 * while it is still this note's, and a failure leaves its message in the error state.
 */
class NoteSaveCoroutine(
    private val store: NoteStore,
    private val noteId: String,
    private val deletedId: FlowSource2,
    private val error: MutableState3,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> kotlin.Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind != 1) throw IllegalArgumentException("NoteSaveCoroutine kind $kind")
        val outcome = runCatching {
            suspendCoroutineUninterceptedOrReturn<Any?> { NoteStore.recordEventAndReturn(store, noteId, it) }
        }
        if (outcome.isSuccess && deletedId.getValue() == noteId) (deletedId as MutableState3).setValue(null)
        outcome.exceptionOrNull()?.let {
            error.setValue(it.message ?: if (LocaleSettings.prefersEnglish()) "Could not restore note." else "笔记未能恢复")
        }
    }
}
