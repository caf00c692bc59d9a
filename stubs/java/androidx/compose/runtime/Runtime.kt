/*
 * Stand-in for the part of androidx.compose.runtime (Jetpack Compose is not on Maven Central) that
 * a few Kotlin files import by its real name: State, MutableState, snapshotFlow, withFrameNanos.
 * The app's own snapshot runtime (unnamed.MapStateStore, unnamed.MutableState2 and its states)
 * does the work; MutableState2 is a MutableState<Any?>.
 */
package androidx.compose.runtime

import android.view.Choreographer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume
import unnamed.MapStateStore

interface State<out T> {
    val value: T
}

interface MutableState<T> : State<T> {
    override var value: T
}

/**
 * A flow of block's result: it is calculated when collected and again after each write to a state
 * that the last calculation read; equal results in a row are emitted once.
 */
fun <T> snapshotFlow(block: () -> T): Flow<T> = flow {
    val changed = Channel<Unit>(Channel.CONFLATED)
    val read = HashSet<Any>()
    val writes = MapStateStore.WriteObserver { state ->
        val seen = synchronized(read) { state in read }
        if (seen) changed.trySend(Unit)
    }
    MapStateStore.addWriteObserver(writes)
    try {
        var first = true
        var last: T? = null
        while (true) {
            val found = HashSet<Any>()
            val previous = MapStateStore.observeReads { state -> found.add(state) }
            val value = try {
                block()
            } finally {
                MapStateStore.observeReads(previous)
            }
            synchronized(read) {
                read.clear()
                read.addAll(found)
            }
            if (first || value != last) {
                emit(value)
                last = value
                first = false
            }
            changed.receive()
        }
    } finally {
        MapStateStore.removeWriteObserver(writes)
    }
}

/** Suspends until the next frame on the main thread and returns onFrame(frame time in nanoseconds). */
suspend fun <R> withFrameNanos(onFrame: (Long) -> R): R = withContext(Dispatchers.Main) {
    suspendCancellableCoroutine { continuation ->
        val callback = Choreographer.FrameCallback { frameTimeNanos ->
            continuation.resume(onFrame(frameTimeNanos))
        }
        Choreographer.getInstance().postFrameCallback(callback)
        continuation.invokeOnCancellation { Choreographer.getInstance().removeFrameCallback(callback) }
    }
}
