/*
 * Implements a nested-scroll overscroll stretch that grows as the user drags and springs back on
 * fling. Pre-scroll and post-scroll deltas for source 1 feed `applyStretchDelta`. That method
 * accumulates `dragDistance` and displays an eased `scrollOffset`. `animateFling` and
 * `releaseStretch` animate the spring back and zero both values. `runStretchPulse` animates toward
 * 1 and, while the effect is active, pins both values at the maximum offset.
 */
package unnamed

import kotlin.math.absoluteValue
import kotlin.math.pow
import kotlinx.coroutines.launch

class StretchOverscrollEffect(
    var consumeFlingScroll: Boolean,
    var releaseThreshold: () -> Unit,
    var springAnimator: LazySerializer,
    var maxScrollValue: Float,
) : OverscrollEffectBase(), OverscrollEffect {
    val scrollOffset = FloatState(0f)
    val dragDistance = FloatState(0f)
    /**
     * When false, `readPosition` and `writeBytes` skip consumption and return 0.
     */
    var consumeFlingScrollHotPath = true

    override val canConsumeFling = false

    override fun readPosition(source: Int, position: Long): Long {
        // Pre-scroll only consumes while no animation runs, for source 1, and when the packed y
        // component (the low 32 bits) is negative.
        if (springAnimator.animatable.isRunning || !consumeFlingScrollHotPath || source != 1
            || !(Float.fromBits((position and 0xFFFFFFFFL).toInt()) < 0f)
        ) return 0L

        return applyStretchDelta(position)
    }

    override fun writeBytes(
        source: Int,
        consumed: Long,
        available: Long
    ): Long {
        if (springAnimator.animatable.isRunning || !consumeFlingScrollHotPath || source != 1) return 0L
        val offset = applyStretchDelta(available)
        // Each consumed post-scroll also starts a spring pulse in a new coroutine.
        coroutineScope().launch { runStretchPulse(this@StretchOverscrollEffect) }
        return offset
    }

    override suspend fun openStream(velocity: Long): Any? {
        val remaining = animateFling(Velocity.yOf(velocity))

        return Velocity(VelocityMath.pack(0f, remaining))
    }

    override fun attachConnection() {
        delegate(nestedFlingTracker)
        coroutineScope().launch { runStretchPulse(this@StretchOverscrollEffect) }
        // In `consumeFlingScroll` mode the offset starts at the maximum, because
        // `applyStretchDelta` never moves it in that mode.
        setScrollOffset(if (consumeFlingScroll) maxOffsetPx().toFloat() else 0f)
    }

    fun applyStretchDelta(l: Long): Long {
        val consumed: Float
        if (consumeFlingScroll) {
            consumed = 0f
        } else {
            val previous = dragDistance.value
            // The drag distance is clamped at 0, so `consumed` is only the part actually applied;
            // a backward drag past zero is left to the caller.
            var delta = Float.fromBits((l and 0xFFFFFFFFL).toInt()) + previous
            if (delta < 0f) delta = 0f
            consumed = delta - dragDistance.value
            setDistanceOffset(delta)
            // Half of the drag is shown; past the limit the extra is eased off
            val shown = if (dragDistance.value * 0.5f <= maxOffsetPx()) {
                dragDistance.value * 0.5f
            } else {
                // Example: a max of 100 px and a drag of 300 give a half-drag of 150. That makes
                // `rawX` 0.5 and the eased value 0.4375, so 143.75 px is shown. The output caps at
                // 200 px once `rawX` reaches 2.
                val rawX = (dragDistance.value * 0.5f / maxOffsetPx()).absoluteValue - 1f
                val linearProgress = rawX.coerceIn(0f, 2f)
                val easedProgress = linearProgress - linearProgress.pow(2) / 4f
                val easedDistance = maxOffsetPx() * easedProgress

                maxOffsetPx() + easedDistance
            }
            setScrollOffset(shown)
        }

        // Packs 0 for x into the high 32 bits and the consumed y into the low 32 bits.
        return (0f.toRawBits().toLong() shl 32) or (consumed.toRawBits().toLong() and 0xFFFFFFFFL)
    }

    fun maxOffsetPx(): Int {
        return CharUtil.layoutNodeOf(this).density.roundToPx(maxScrollValue)
    }

    suspend fun animateFling(velocity: Float): Float {
        if (consumeFlingScroll) return 0f

        // `releaseThreshold` fires only when the stretch went past the maximum offset.
        if (dragDistance.value * 0.5f > maxOffsetPx()) {
            releaseThreshold()
        }

        // Velocity is passed on only if a drag was present and the fling is not negative.
        val remaining = if (dragDistance.value == 0f || velocity < 0f) 0f else velocity

        releaseStretch()

        setDistanceOffset(0f)
        return remaining
    }

    suspend fun releaseStretch() {
        try {
            springAnimator.animatable.animate(0f)
        } finally {
            setDistanceOffset(0f)
            setScrollOffset(0f)
        }
    }

    fun setDistanceOffset(f: Float) {
        dragDistance.value = f
    }

    fun setScrollOffset(dragOffset: Float) {
        scrollOffset.value = dragOffset
    }

    val nestedFlingTracker: NestedScrollNode = NestedScrollNode(this, null)

    /** openStream under the name SuspendingContinuation3 resumes. */
    suspend fun settle(velocity: Long): Any? = openStream(velocity)

    companion object {
        @JvmStatic
        suspend fun runStretchPulse(effect: StretchOverscrollEffect) {
            try {
                effect.springAnimator.animatable.animate(1f)
            } finally {
                // The offsets are pinned only while the effect is active, including after
                // cancellation.
                if (effect.active) {
                    effect.setDistanceOffset(effect.maxOffsetPx().toFloat())
                    effect.setScrollOffset(effect.maxOffsetPx().toFloat())
                }
            }
        }
    }
}
