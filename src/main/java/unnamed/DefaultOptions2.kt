package unnamed

import androidx.compose.runtime.withFrameNanos
import kotlin.coroutines.cancellation.CancellationException

/**
 * Compose Animatable (xk): a value held in snapshot state that animateTo moves to a target frame
 * by frame on the frame clock, and snapTo/jumpTo sets at once. A new animateTo or snap interrupts
 * the running animation, whose animateTo then throws CancellationException, as Compose's does.
 * The mask argument of the decompiled constructor (default-argument bits) is not needed.
 */
class DefaultOptions2(
    initialValue: Any?,
    private val converter: Converters,
    val visibilityThreshold: Any?,
    @Suppress("UNUSED_PARAMETER") mask: Int,
) {
    @JvmField
    val valueState: MutableState2 = SnapshotMutableState(initialValue, PolicyHolder.STRUCTURAL)
    var targetValue: Any? = initialValue
        private set
    var isRunning = false
        private set
    private var generation = 0

    val value: Any? get() = valueState.value

    suspend fun snapTo(target: Any?) {
        generation++
        isRunning = false
        targetValue = target
        valueState.value = target
    }

    suspend fun jumpTo(target: Any?) = snapTo(target)

    /** Animates with the default curve (spec is the caller's animation spec, whose timing is not modelled). */
    suspend fun animate(target: Any?) = animateTo(target, null)

    suspend fun animateTo(target: Any?, spec: Any? = null, durationMillis: Int = 300) {
        val id = ++generation
        val from = converter.toFloat(value)
        val to = converter.toFloat(target)
        targetValue = target
        isRunning = true
        try {
            val start = withFrameNanos { it }
            while (true) {
                val elapsed = withFrameNanos { it } - start
                if (generation != id) throw CancellationException("Animation interrupted by a new target")
                val fraction = (elapsed / (durationMillis * 1_000_000f)).coerceAtMost(1f)
                valueState.value = if (fraction >= 1f) target else converter.fromFloat(from + (to - from) * fastOutSlowIn(fraction))
                if (fraction >= 1f) break
            }
        } finally {
            if (generation == id) isRunning = false
        }
    }

    private companion object {
        /** Compose's FastOutSlowInEasing, the cubic Bezier (0.4, 0, 0.2, 1): y at the x = fraction. */
        fun fastOutSlowIn(fraction: Float): Float {
            var lo = 0f
            var hi = 1f
            var t = fraction
            repeat(20) {
                t = (lo + hi) / 2
                if (bezier(t, 0.4f, 0.2f) < fraction) lo = t else hi = t
            }
            return bezier(t, 0f, 1f)
        }

        fun bezier(t: Float, p1: Float, p2: Float): Float {
            val u = 1 - t
            return 3 * u * u * t * p1 + 3 * u * t * t * p2 + t * t * t
        }
    }
}
