package unnamed

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Written from its one user (SharedFlowHolder, kind 11): the frame clock's onNewAwaiters. A frame is sent at once when
 * a period of the clock's rate (phase frames a second) has passed since the last one, else after the rest of it.
 */
class FlowAction(private val kind: Int, private val target: Any) : () -> kotlin.Unit {
    override fun invoke(): kotlin.Unit {
        require(kind == 11) { "FlowAction kind $kind" }
        val clock = target as SharedFlowHolder
        val now = System.nanoTime()
        val period: Long
        val minPeriod: Long
        synchronized(clock.lock) {
            period = now - clock.elapsed
            minPeriod = 1_000_000_000L / clock.phase
        }
        if (period >= minPeriod) {
            sendFrame(clock, now)
        } else {
            clock.owner.launch {
                delay((minPeriod - period) / 1_000_000L)
                sendFrame(clock, System.nanoTime())
            }
        }
    }

    private fun sendFrame(clock: SharedFlowHolder, now: Long) {
        clock.delegate.sendFrame(now)
        synchronized(clock.lock) { clock.elapsed = now }
    }
}
