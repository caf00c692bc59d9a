/*
 * Covers two coroutine types. IntAccumulator is a shared flow that adds each amount to its current
 * value and emits the sum. DataSource is a standalone coroutine started on an executor's
 * dispatcher. The second test checks that the block runs on the executor's thread, that cancel
 * leaves the coroutine cancelled, and that a thrown exception reaches the context's
 * CoroutineExceptionHandler.
 */
package unnamed

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.asCoroutineDispatcher
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import java.util.concurrent.CompletableFuture
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

/** The first commit's coroutine copies over kotlinx: a shared flow's collectors and a standalone coroutine. */
class CoroutineCopiesTest {
    @Test
    fun accumulatorReplaysLatestThenEmitsEverySum() = runBlocking {
        val counter = IntAccumulator(1, Int.MAX_VALUE, BufferOverflow.DROP_OLDEST)
        counter.tryEmit(0)
        // UNDISPATCHED starts collecting before the adds run, so the collector gets the replayed
        // 0, then 2, then 2 + 3 = 5, and take(3) stops it after that.
        val seen = async(start = CoroutineStart.UNDISPATCHED) { counter.take(3).toList() }
        counter.add(2)
        counter.add(3)
        assertEquals(listOf(0, 2, 5), seen.await())
        assertEquals(5, counter.value)
    }

    @Test
    fun standaloneCoroutineRunsOnItsDispatcherIsCancelledAndReportsFailures() {
        val executor = Executors.newSingleThreadExecutor { Thread(it, "coro-test") }
        val reported = CompletableFuture<Throwable>()
        val context = executor.asCoroutineDispatcher() + CoroutineExceptionHandler { _, e -> reported.complete(e) }
        try {
            val threadName = CompletableFuture<String>()
            val waiting = DataSource(context, true)
            // awaitCancellation keeps the coroutine running after it records its thread, so the
            // cancel and join below act on a live coroutine.
            waiting.start(CoroutineStart.DEFAULT, waiting) { threadName.complete(Thread.currentThread().name); awaitCancellation() }
            assertEquals("coro-test", threadName.get(5, TimeUnit.SECONDS))
            waiting.cancel(null)
            runBlocking { waiting.join() }
            assertTrue(waiting.isCancelled)

            val failure = IllegalStateException("boom")
            val failing = DataSource(context, true)
            // The failure is read from the handler's future with a timeout, so a lost report fails
            // the test instead of hanging it.
            failing.start(CoroutineStart.DEFAULT, failing) { throw failure }
            assertSame(failure, reported.get(5, TimeUnit.SECONDS))
        } finally {
            // Shuts the executor down even when an assertion fails.
            executor.shutdown()
        }
    }
}
