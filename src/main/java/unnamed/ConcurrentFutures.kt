/*
 * Stand-in for the part of androidx concurrent-futures and WorkManager's future helpers that the
 * app's own copies (DeferredWorkRunner: executeAsync / launchFuture; FutureAwaiter: awaitWithin)
 * call: ListenableFuture (AsyncResult), the direct executor, CallbackToFutureAdapter's Completer
 * (Scope) with its cancellation future (CancelHandle), and the small tasks they hand around.
 */
package unnamed

import androidx.work.ListenableWorker
import java.util.concurrent.CompletableFuture
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor
import java.util.concurrent.Future
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/** Guava's ListenableFuture. */
interface AsyncResult<V> : Future<V> {
    fun addListener(listener: Runnable, executor: Executor)
}

/** Runs each task on the calling thread. */
object DirectExecutor : Executor {
    override fun execute(command: Runnable) = command.run()
}

/** A future completed once, by value, failure or cancellation, that tells its listeners. */
open class ResolvableFuture<V> : CompletableFuture<V>(), AsyncResult<V> {
    override fun addListener(listener: Runnable, executor: Executor) {
        whenComplete { _, _ -> executor.execute(listener) }
    }
}

/** The completer's cancellation future: its listeners run when the result future is cancelled. */
class CancelHandle : ResolvableFuture<kotlin.Unit>() {
    fun register(listener: Runnable, executor: Executor) = addListener(listener, executor)
}

/** CallbackToFutureAdapter.Completer: sets the result of [future]; cancelling it fires [cancel]. */
class Scope {
    @JvmField val future = ResolvableFuture<Any?>()
    @JvmField val cancel: CancelHandle? = CancelHandle()

    init {
        future.addListener({ if (future.isCancelled) cancel?.complete(kotlin.Unit) }, DirectExecutor)
    }

    fun set(value: Any?): Boolean = future.complete(value)
    fun setException(t: Throwable): Boolean = future.completeExceptionally(t)
    fun setCancelled(): Boolean = future.cancel(false)
}

/** CallbackToFutureAdapter.Resolver: attaches a completer and returns a debug tag. */
interface WorkFunction {
    fun invoke(scope: Scope): Any?
}

/** executeAsync's task: unless cancelled meanwhile, completes the scope with the block's value or failure. */
class ExecutorTask(
    private val cancelled: java.util.concurrent.atomic.AtomicBoolean,
    private val scope: Scope,
    private val block: Supplier,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : Runnable {
    override fun run() {
        if (cancelled.get()) return
        try {
            scope.set(block.invoke())
        } catch (t: Throwable) {
            scope.setException(t)
        }
    }
}

/** launchFuture's cancellation listener: cancels the job of the future's coroutine. */
class JobCancelAction(private val job: Job?) : Runnable {
    override fun run() {
        job?.cancel(null)
    }
}

/** launchFuture's coroutine: completes the scope with the block's value, cancellation or failure. */
class FutureCompleterBody(
    private val block: Function2<CoroutineScope, Continuation<Any?>, Any?>,
    private val scope: Scope,
) : suspend (CoroutineScope) -> kotlin.Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        try {
            @Suppress("UNCHECKED_CAST")
            scope.set((block as suspend CoroutineScope.() -> Any?).invoke(coroutineScope))
        } catch (e: kotlinx.coroutines.CancellationException) {
            scope.setCancelled()
        } catch (t: Throwable) {
            scope.setException(t)
        }
    }
}

/** WorkManager's WorkerStoppedException: the worker was stopped for [reason]. */
class WorkerStoppedException(@JvmField val reason: Int) : kotlinx.coroutines.CancellationException("Worker stopped")

/** awaitWithin's listener (ToContinuation): resumes the continuation with the future's outcome. */
class CallbackTask(
    @Suppress("UNUSED_PARAMETER") kind: Int,
    private val future: AsyncResult<*>,
    private val continuation: CancellableContinuation<Any?>,
    @Suppress("UNUSED_PARAMETER") flag: Boolean,
) : Runnable {
    override fun run() {
        if (future.isCancelled) {
            continuation.cancel(null)
            return
        }
        try {
            continuation.resume(future.get())
        } catch (e: ExecutionException) {
            continuation.resumeWithException(e.cause ?: e)
        }
    }
}

/** awaitWithin's cancellation handler: a stopped worker learns why; the future is cancelled. */
class CancelHook(@Suppress("UNUSED_PARAMETER") kind: Int, private val worker: ListenableWorker, private val future: AsyncResult<*>) : (Throwable?) -> kotlin.Unit {
    override fun invoke(cause: Throwable?) {
        if (cause is WorkerStoppedException) worker.stop(cause.reason)
        future.cancel(false)
    }
}
