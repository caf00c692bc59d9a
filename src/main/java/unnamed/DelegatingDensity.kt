package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.resumeWithException
import kotlin.math.max
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine

class DelegatingDensity<R>(
    val state: a67,
    val continuation: CancellableContinuation<R>
) : Continuation<R>, gi1 by state {
    var pendingContinuation: CancellableContinuation<Any?>? = null

    var sizeMode: pn5 = pn5.Main

    suspend fun awaitSizeMode(sizeMode: pn5): Any? = suspendCancellableCoroutine<Any?> { c ->
        this.sizeMode = sizeMode
        pendingContinuation = c
    }

    public override val context: CoroutineContext = EmptyCoroutineContext

    override fun T(f: Float): Float = f / state.b()

    override fun e0(f: Float): Float = state.b() * f

    override fun resumeWith(result: Result<R>) {
        synchronized(state.F) {
            state.E.j(this)
        }
        continuation.resumeWith(result)
    }

    val textStyle: kx7 get() = v63.S(state).L

    /**
     * Half of the amount by which the minimum size exceeds the current size on each axis,
     * packed as two floats.
     */
    fun centerOffset(): Long {
        val minimumSize = state.v0(v63.S(state).L.d())
        val size = state.I

        val dx = max(0f, java.lang.Float.intBitsToFloat((minimumSize shr 32).toInt()) - (size shr 32).toInt()) / 2
        val dy = max(0f, java.lang.Float.intBitsToFloat((minimumSize and 0xffffffffL).toInt()) - (size and 0xffffffffL).toInt()) / 2

        return (java.lang.Float.floatToRawIntBits(dx).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(dy).toLong() and 0xffffffffL)
    }

    /**
     * Runs [block] while a timeout job is active; a non-positive timeout fails the pending wait at once.
     */
    suspend fun <T> withTimeout(timeMillis: Long, block: suspend DelegatingDensity<R>.() -> T): T {
        if (timeMillis <= 0L) {
            pendingContinuation?.resumeWithException(qn5(timeMillis))
        }
        val job = BlockingRunner.launch(state.E0(), null, null, kk(timeMillis, this, null), 3)
        try {
            return block(this)
        } finally {
            job.a(ej0.m)
        }
    }

    /**
     * Runs [withTimeout] but returns `null` if the block times out.
     */
    suspend fun <T> withTimeoutOrNull(timeMillis: Long, block: suspend DelegatingDensity<R>.() -> T): T? {
        return try {
            withTimeout(timeMillis, block)
        } catch (_: qn5) {
            null
        }
    }

    /**
     * [withTimeoutOrNull] in the form its compiled frame (SuspendingContinuation5) re-enters it: the frame comes back
     * holding the value it was resumed with, which is the call's result.
     */
    fun runWithTimeout(timeMillis: Long, block: Any?, frame: SuspendingContinuation5): Any? = frame.result
}
