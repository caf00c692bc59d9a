@file:Suppress("ClassName")

package unnamed

import androidx.compose.runtime.withFrameNanos
import kotlin.math.abs

// Written from their caller (CompositeValueHolder.a, Compose's snap fling DecayApproachAnimation), under the
// shrinker's names: the decay spec (am), the animation result (xl) and the decay approach itself (lo3.e calls it).

/** Compose's FloatDecayAnimationSpec: where a value flung at a velocity is after a play time, and when it stops. */
interface am {
    fun valueAt(playTimeNanos: Long, initialValue: Float, initialVelocity: Float): Float

    fun durationNanos(initialValue: Float, initialVelocity: Float): Long
}

/** Compose's AnimationResult: the offset still left to the target, and the animation's end state. */
class xl(@JvmField val remainingOffset: Float, @JvmField val endState: AnimationState)

/**
 * ScrollScope.animateDecay: frame by frame, the scope scrolls by the decay's progress from 0 at the state's
 * velocity; each consumed delta goes to onAnimationStep. It stops at targetOffset (not beyond), when the decay
 * ends, or when a scroll is not consumed (more than half a pixel short).
 */
suspend fun animateDecayApproach(scope: al6, targetOffset: Float, state: AnimationState, spec: am, onAnimationStep: kh2): xl {
    val velocity = state.n.a
    val duration = spec.durationNanos(0f, velocity)
    var previous = 0f
    state.q = true
    try {
        val start = withFrameNanos { it }
        while (true) {
            val playTime = withFrameNanos { it } - start
            var value = spec.valueAt(minOf(playTime, duration), 0f, velocity)
            val reached = abs(value) >= abs(targetOffset)
            if (reached) value = targetOffset
            val delta = value - previous
            val consumed = scope.scrollBy(delta)
            onAnimationStep.x(consumed)
            previous = value
            state.m.value = value
            if (reached || playTime >= duration || abs(delta - consumed) > 0.5f) break
        }
    } finally {
        state.q = false
    }
    return xl(targetOffset - previous, state)
}
