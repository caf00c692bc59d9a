package unnamed

import androidx.compose.runtime.withFrameNanos
import kotlin.coroutines.cancellation.CancellationException

/**
 * Compose Animatable (xk): a value held in snapshot state that animateTo moves to a target frame
 * by frame on the frame clock, following a float animation spec (t92), and snapTo/jumpTo sets at
 * once. A new animateTo or snap interrupts the running animation, whose animateTo then throws
 * CancellationException, as Compose's does. The mask argument of the decompiled constructor
 * (default-argument bits) is not needed.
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

    suspend fun animate(target: Any?) = animateTo(target, null)

    /** spec: a t92 float spec; any other (or none) animates for 300 ms with FastOutSlowInEasing, Compose's default tween. */
    suspend fun animateTo(target: Any?, spec: Any? = null) {
        val floatSpec = spec as? t92 ?: DelayedEasing(300, 0, CubicBezierEasing.FAST_OUT_SLOW_IN)
        val id = ++generation
        val from = converter.toFloat(value)
        val to = converter.toFloat(target)
        val durationNanos = floatSpec.c(from, to, 0f)
        targetValue = target
        isRunning = true
        try {
            val start = withFrameNanos { it }
            while (true) {
                val playTime = withFrameNanos { it } - start
                if (generation != id) throw CancellationException("Animation interrupted by a new target")
                if (playTime >= durationNanos) {
                    valueState.value = target
                    break
                }
                valueState.value = converter.fromFloat(floatSpec.e(playTime, from, to, 0f))
            }
        } finally {
            if (generation == id) isRunning = false
        }
    }
}
