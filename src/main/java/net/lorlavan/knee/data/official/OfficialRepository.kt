// Written from its caller (LivingReferenceCoroutine kind 12, the official account's sync when the
// signed-in user changes): the repository that runs the account's tasks (the sync and its task are
// in unnamed, OfficialAccountSync.kt).
package net.lorlavan.knee.data.official

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import unnamed.callSuspend

/** Runs the official account's tasks one at a time on the IO dispatcher. */
class OfficialRepository {
    private val gate = Mutex()

    @Suppress("UNCHECKED_CAST")
    fun execute(task: Function2<CoroutineScope, Continuation<Any?>, Any?>, cont: Continuation<*>): Any? = callSuspend(cont) {
        gate.withLock { withContext(Dispatchers.IO, task as suspend CoroutineScope.() -> Any?) }
    }
}

