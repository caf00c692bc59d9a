/*
 * Dispatches execute to one suspend body by kind, and each body casts target to a different type,
 * failing with ClassCastException when it does not match. Kind 1 wraps another SuspendTask2 and
 * turns its String result into UTF-8 bytes. Kind 2 loads a section and may save the current
 * selection. Kind 3 stays suspended until something resumes the continuation it stores.
 */
package unnamed

import kotlin.Unit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

// Runs one of several suspend bodies on target, chosen by kind.
class SuspendTask2(
    private val target: Any,
    private val kind: Int
) {

    suspend fun execute(): Any? = when (kind) {
        0 -> {
            val sync = target as ArticleSyncContinuation
            sync.create()
        }
        1 -> {
            val task = target as SuspendTask2
            // Only a Success is converted, so "ab" becomes two bytes, while a Failure is rebuilt
            // with the same value.
            val outcome = task.execute() as Outcome
            when (outcome) {
                is Success -> Success((outcome.value as String).toByteArray(Charsets.UTF_8))
                is Failure -> Failure(outcome.value)
            }
        }
        2 -> {
            val rl = target as ReadingLib
            rl.loadSection()
            val selection = ReadingLib.currentSelection(rl)
            if (selection != null) {
                val text = selection.text as String
                val range = (selection.range as TextSpan).packedValue
                val store = rl.selectionStore
                if (store != null) {
                    val storeImpl = store as SelectionStoreImpl
                    // Nothing to save for an empty text or a collapsed range
                    if (!(text.isEmpty() || TextSpan.isCollapsed(range))) {
                        val block = SelectionSaveBlock(range, null, storeImpl, text)
                        // withContext suspends until the write block finishes on the store's own
                        // context.
                        withContext(storeImpl.context, SelectionWriteTask(storeImpl, block, null))
                    }
                }
            }
            // This is set whether or not a selection was found or saved.
            rl.finished = true
            Unit
        }

        3 -> {
            val ctrl = target as TtsControl
            // The coroutine stays suspended until code holding ctrl.continuation resumes it or it
            // is cancelled, and waiting is raised before the continuation is stored.
            suspendCancellableCoroutine<Unit> { continuation ->
                ctrl.state.waiting.value = true
                ctrl.continuation = continuation
            }
            Unit
        }
        else -> {
            // Every kind other than 0 to 3, negatives included, ends up here and runs on the IO
            // dispatcher.
            val engine = target as RecitationEngine
            withContext(
                Dispatchers.IO,
                ScopedBlock(
                    engine,
                    null,
                    16
                )
            )
        }
    }
}
