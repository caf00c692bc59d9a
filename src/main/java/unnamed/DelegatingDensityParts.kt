// Stand-in written from its caller (DelegatingDensity.withTimeout).
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * The timer of a pointer handler's withTimeout: after timeMillis it fails the handler's pending
 * wait for an event with qn5 (waiting in two steps, as Compose does, the last 8 ms apart).
 */
class kk(
    private val timeMillis: Long,
    private val coroutine: DelegatingDensity<*>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Any?>, Any?> {
    override fun invoke(scope: CoroutineScope, cont: Continuation<Any?>): Any? = callSuspend(cont) {
        delay(timeMillis - 8)
        delay(8)
        coroutine.pendingContinuation?.resumeWithException(qn5(timeMillis))
    }
}
