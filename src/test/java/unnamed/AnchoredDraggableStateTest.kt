/*
 * Builds a state with anchors at 0 and 100, a threshold object giving half the distance and a
 * velocity threshold of 1000, then checks the anchor chosen on release and the offset after
 * deltas. Each test builds a fresh state, so no offset carries over.
 */
package unnamed

import org.junit.Assert.assertEquals
import org.junit.Test

/** rd (mode 0): which anchor a released drag settles on, and how a delta is kept between the anchors. */
class AnchoredDraggableStateTest {
    private fun state(): rd {
        val halfway = object : to {
            override fun invoke(distance: Float) = distance * 0.5f
        }
        val state = rd("closed", halfway, { 1000f }, t92Linear, { true })
        state.h.setValue(qf4(mapOf("closed" to 0f, "open" to 100f)))
        return state
    }

    @Test
    fun settlesByPositionalThresholdUnlessFlungPastVelocityThreshold() {
        val state = state()
        // The expected anchors fit a 50 threshold over the 100 gap: 40 stays closed and 60 opens.
        // A 1500 fling exceeds 1000 whichever way it points.
        assertEquals("closed", state.c(40f, 0f, "closed"))
        assertEquals("open", state.c(60f, 0f, "closed"))
        assertEquals("open", state.c(10f, 1500f, "closed"))
        assertEquals("closed", state.c(30f, -1500f, "open"))
    }

    @Test
    fun deltaIsClampedBetweenTheAnchors() {
        val state = state()
        state.f.h(90f)
        // 90 + 50 = 140 is held at the open anchor's 100, and a -500 delta ends at the closed
        // anchor's 0.
        assertEquals(100f, state.h(50f), 0f)
        assertEquals(0f, state.h(-500f), 0f)
    }

    private companion object {
        val t92Linear = object : t92 {
            override fun c(initialValue: Float, targetValue: Float, initialVelocity: Float) = 0L
            override fun e(playTimeNanos: Long, initialValue: Float, targetValue: Float, initialVelocity: Float) = targetValue
            override fun b(playTimeNanos: Long, initialValue: Float, targetValue: Float, initialVelocity: Float) = 0f
        }
    }
}
