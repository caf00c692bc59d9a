// Written from their callers (ChainedFlowStep, WorkerTask.awaitReady): kotlinx-coroutines flow and waiter
// internals under the names those files use, with only the members they call.
@file:Suppress("UNCHECKED_CAST")

package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combineTransform

/** A flow that ChainedFlowStep kind 0 forwards through a wrapper. */
interface SourceFlow : Flow<Any?>

/** Hands each value on to the downstream collector (kind is the compiled code's tag). */
class CollectorWrapper(private val downstream: FlowCollector<Any?>, @JvmField val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = downstream.emit(value)
}

/** The collector a flow { } block emits to (kotlinx SafeCollector): emits go downstream until it is closed. */
class FlowEmitter(private val downstream: FlowCollector<Any?>, @JvmField val context: CoroutineContext) : FlowCollector<Any?> {
    private var closed = false

    override suspend fun emit(value: Any?) {
        check(!closed) { "Flow emitter used after its block ended" }
        downstream.emit(value)
    }

    fun close() {
        closed = true
    }
}

/** combine's array factory: a fresh array with one slot per flow (kind is the compiled code's tag). */
class FlowMergeLambda(@JvmField val kind: Int, private val flows: Array<Flow<Any?>>) : () -> Array<Any?> {
    override fun invoke(): Array<Any?> = arrayOfNulls(flows.size)
}

/** combine's transform: emits the latest values of all flows, as a list. */
class FlowSeed(@JvmField val kind: Int, @JvmField val captured: Any?) {
    suspend fun emitValues(collector: FlowCollector<Any?>, values: Array<Any?>) = collector.emit(values.toList())
}

/** kotlinx combineInternal: once every flow has a value, each new value emits the latest values of all of them. */
suspend fun assemblePoints2(collector: FlowCollector<Any?>, arrayFactory: FlowMergeLambda, transform: FlowSeed, flows: Array<Flow<Any?>>) {
    combineTransform(*flows) { values: Array<Any?> ->
        val latest = arrayFactory()
        values.copyInto(latest)
        transform.emitValues(this, latest)
    }.collect(collector)
}

/**
 * A worker a caller waits on (WorkerTask.awaitReady): prepare runs first, then the caller parks its continuation
 * here with status 20 (waiting) until the worker resumes it.
 */
open class TaskWorker(private val preparation: suspend () -> kotlin.Unit) {
    @JvmField val lock = Any()
    @JvmField var status = 0
    @JvmField var continuation: CancellableContinuation<kotlin.Unit>? = null

    suspend fun prepare() = preparation()
}

/** What runs when a parked waiter is cancelled (kind 22: a TaskWorker's waiter): the worker forgets it. */
class WaitCancelHandler(@JvmField val kind: Int, private val worker: TaskWorker) : (Throwable?) -> kotlin.Unit {
    override fun invoke(cause: Throwable?) {
        synchronized(worker.lock) {
            worker.continuation = null
            worker.status = 0
        }
    }
}
