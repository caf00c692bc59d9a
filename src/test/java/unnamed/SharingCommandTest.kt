/*
 * Shares a flow through stateIn with RetryPolicy(0, 0) as the start policy. The flow counts its
 * starts, emits 1 and then suspends until it is cancelled. The test expects no start while nobody
 * collects, and a start when the first collector arrives. After that collector finishes, the value
 * falls back to 0, and the next collector starts the flow again.
 */
package unnamed

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test

/** StartedWhileSubscribedCommand drives a shared state: upstream runs only while someone collects. */
class SharingCommandTest {
    @Test
    fun upstreamStartsWithSubscriberAndResetsAfterLastLeaves() = runBlocking {
        val starts = AtomicInteger()
        val upstream = flow {
            starts.incrementAndGet()
            emit(1)
            awaitCancellation()
        }
        val scope = CoroutineScope(Dispatchers.Default)
        val state = upstream.stateIn(scope, RetryPolicy(0L, 0L), 0)
        delay(50)
        assertEquals(0, starts.get())
        withTimeout(2000) { state.first { it == 1 } }
        // No subscriber is left: the replay cache resets to the initial value.
        withTimeout(2000) { while (state.value != 0) delay(10) }
        withTimeout(2000) { state.first { it == 1 } }
        // Two starts show that the flow was cancelled and started afresh after the value reset.
        assertEquals(2, starts.get())
        scope.cancel()
    }
}
