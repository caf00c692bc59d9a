package unnamed

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Written from its one user (SharedFlowHolder, Glance's InteractiveFrameClock): Compose's BroadcastFrameClock, its
 * withFrameNanos named collect. Awaiters wait for the next sendFrame; onNewAwaiters runs when the first awaiter of
 * a frame arrives.
 */
class FlowState(private val onNewAwaiters: () -> kotlin.Unit) {
    private val lock = Any()
    private var awaiters = mutableListOf<Pair<SuspendStep, CancellableContinuation<Any?>>>()

    suspend fun collect(onFrame: SuspendStep): Any? = suspendCancellableCoroutine { cont ->
        val first = synchronized(lock) {
            val wasEmpty = awaiters.isEmpty()
            awaiters.add(onFrame to cont)
            wasEmpty
        }
        cont.invokeOnCancellation { synchronized(lock) { awaiters.removeAll { it.second === cont } } }
        if (first) onNewAwaiters()
    }

    /** Gives every waiting awaiter this frame's time. */
    fun sendFrame(timeNanos: Long) {
        val due = synchronized(lock) { awaiters.also { awaiters = mutableListOf() } }
        for ((onFrame, cont) in due) {
            cont.resumeWith(runCatching { onFrame.invoke(timeNanos) })
        }
    }
}
