// Stand-in for androidx.lifecycle's repeatOnLifecycle, over the app's lifecycle (LifecycleHolder).
package androidx.lifecycle

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import unnamed.LifecycleEvent
import unnamed.LifecycleHolder
import unnamed.LifecycleState
import unnamed.ou3
import kotlin.coroutines.resume

/**
 * Runs block each time the lifecycle reaches state, and cancels it when the lifecycle falls
 * below state again; returns once the lifecycle is destroyed.
 */
suspend fun LifecycleHolder.repeatOnLifecycle(state: LifecycleState, block: suspend CoroutineScope.() -> Unit) {
    // INITIALIZED has no matching start event, so it is rejected up front with an
    // IllegalArgumentException.
    require(state !== LifecycleState.INITIALIZED) { "repeatOnLifecycle cannot start work with the INITIALIZED lifecycle state." }
    // A destroyed lifecycle will send no more events, so nothing is run and the call returns at
    // once.
    if (currentState === LifecycleState.DESTROYED) return
    coroutineScope {
        // The state is checked again after switching to the main dispatcher, because it may have
        // changed during the switch.
        withContext(Dispatchers.Main.immediate) {
            if (currentState === LifecycleState.DESTROYED) return@withContext
            var launchedJob: Job? = null
            var observer: ou3? = null
            try {
                // Suspends until ON_DESTROY resumes it; if the caller is cancelled first, the
                // finally block still does the cleanup.
                suspendCancellableCoroutine<Unit> { cont ->
                    val startEvent = when (state) {
                        LifecycleState.CREATED -> LifecycleEvent.ON_CREATE
                        LifecycleState.STARTED -> LifecycleEvent.ON_START
                        else -> LifecycleEvent.ON_RESUME
                    }
                    val cancelEvent = LifecycleEvent.downFrom(state)
                    // When a start event arrives soon after a cancel event, the new run waits on
                    // this lock, so two runs of block never overlap.
                    val mutex = Mutex()
                    observer = ou3 { _, event ->
                        if (event == startEvent) {
                            // The job is launched in the outer coroutineScope, so it lives beyond
                            // this observer callback; cancelEvent and the finally block cancel it.
                            launchedJob = this@coroutineScope.launch { mutex.withLock { coroutineScope { block() } } }
                        } else if (event == cancelEvent) {
                            launchedJob?.cancel()
                            launchedJob = null
                        }
                        if (event == LifecycleEvent.ON_DESTROY) cont.resume(Unit)
                    }
                    addObserver(observer!!)
                }
            } finally {
                // This runs on normal return and on cancellation alike: it stops a run still in
                // progress and detaches the observer.
                launchedJob?.cancel()
                observer?.let { removeObserver(it) }
            }
        }
    }
}
