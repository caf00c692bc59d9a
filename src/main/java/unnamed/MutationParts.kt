// Stand-ins (Compose internals under their compiled names) written from their one caller,
// DownloadWaiter.runMutation: only what it calls.
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.job
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * A state changed by mutations that run one at a time through A (a MutatorMutex): H is true while
 * one runs, E hears how each ends, F is a pending-change flag an ended mutation clears.
 */
class a21 {
    @JvmField val E = MutationSignal()
    @JvmField var H = false
    @JvmField val A = MutationRunner()
    @JvmField var F = false
}

/** How mutations ended: T() counts one that finished, v(cause) records the last one's cancellation (null: none). */
class MutationSignal {
    @JvmField var finished = 0
    @JvmField var lastCause: Throwable? = null

    fun T() {
        finished++
    }

    fun v(cause: Throwable?) {
        lastCause = cause
    }
}

/**
 * Compose's MutatorMutex: f runs block after cancelling the running mutation when that one's
 * priority is not higher (else the new one is cancelled), one block at a time.
 */
class MutationRunner {
    private val mutex = Mutex()
    private var running: Pair<MutatePriority, Job>? = null

    suspend fun f(priority: MutatePriority, block: suspend () -> kotlin.Unit) = coroutineScope {
        val mine = priority to coroutineContext.job
        synchronized(this@MutationRunner) {
            val current = running
            if (current != null && current.first > priority) throw CancellationException("Current mutation had a higher priority")
            current?.second?.cancel()
            running = mine
        }
        mutex.withLock {
            try {
                block()
            } finally {
                synchronized(this@MutationRunner) { if (running === mine) running = null }
            }
        }
    }
}

/** What a mutation changes: it applies source's value to itself while job (the caller's) runs. */
fun interface ts7 {
    suspend fun apply(source: qa0, value: Long, job: Job)
}

/** What a mutation reads its change from. */
typealias qa0 = Any

/** The mutation block runMutation hands to the runner: target applies source's value; owner and completion are the compiled lambda's captures. */
class y11(
    private val target: ts7,
    @Suppress("UNUSED_PARAMETER") owner: a21,
    private val source: qa0,
    private val value: Long,
    private val job: Job,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend () -> kotlin.Unit {
    override suspend fun invoke() = target.apply(source, value, job)
}
