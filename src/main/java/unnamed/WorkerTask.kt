package unnamed

import kotlin.Unit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Prepares the worker and parks a continuation on it until the worker resumes it, waiting at
 * most five seconds.
 */
@Suppress("UNCHECKED_CAST")
fun TaskWorker.awaitReady(): suspend CoroutineScope.() -> Unit = {
    withTimeoutOrNull(5000L) {
        // prepare also counts against the five seconds; on timeout the block returns null instead
        // of throwing.
        prepare()
        suspendCancellableCoroutine<Unit> { cont ->
            synchronized(lock) {
                // status and continuation are set together under lock.
                status = 20
                continuation = cont
            }
            cont.invokeOnCancellation(WaitCancelHandler(22, this@awaitReady) as (Throwable?) -> Unit)
        }
    }
}
