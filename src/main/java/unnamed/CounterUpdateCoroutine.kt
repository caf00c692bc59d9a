package unnamed

import kotlin.Unit

/** Shared body of the counter update coroutines: step forward, step back, or scroll. */
class CounterUpdateCoroutine(private val kind: Int,
    private val counter: PagerCounter) {
    suspend fun run(): Unit {
        // Kind 0 steps forward and kind 1 steps back. Every other value scrolls, so an unknown
        // kind never fails.
        when (kind) {
            0 -> try {
                counter.moveTo(counter.currentIndex() + 1)
            } catch (e: IllegalArgumentException) {
                // Rejected index is ignored.
            }
            1 -> try {
                counter.moveTo(counter.currentIndex() - 1)
            } catch (e: IllegalArgumentException) {
                // Rejected index is ignored.
            }
            else -> {
                counter.scroll(ScrollPriority.Default, ScrollAction(2, 2, null))
            }
        }
    }
}
