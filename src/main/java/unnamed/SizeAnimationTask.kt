/*
 * Moves the Dp value held by stateHolder to threshold. It does nothing when the value is already
 * approximately there and jumps straight to it when animate is false. Otherwise it picks a
 * transition by comparing the start value with zero, with the target's active value or, for
 * variant 1, with its secondary value. It passes that transition and animationSpec to
 * SizeAnimator.
 */
package unnamed

class SizeAnimationTask(
    val variant: Int,
    val stateHolder: DefaultOptions2,
    val threshold: Float,
    val animate: Boolean,
    val target: Any?,
    val animationSpec: DownloadTarget
) {
    suspend fun run() {
        val current = (stateHolder.valueState.value as DpValue).value
        if (DpValue.approxEquals(current, threshold)) return
        if (!animate) {
            stateHolder.jumpTo(DpValue(threshold))
        } else {
            val start = (stateHolder.valueState.value as DpValue).value
            // Variant 0 expects target to be a SizeLimits and any other variant a SizeBounds;
            // another type throws ClassCastException.
            val destination = if (variant == 0) (target as SizeLimits).activeValue else (target as SizeBounds).activeValue
            val transition = when {
                // The checks run in order, so a start of 0 always gets ZeroSpec even when the
                // destination is also 0.
                DpValue.approxEquals(start, 0.0f) -> ZeroSpec(0L)
                DpValue.approxEquals(start, destination) -> SpringMotion()
                DpValue.approxEquals(start, 0.0f) -> TweenMotion()
                variant == 1 && DpValue.approxEquals(start, (target as SizeBounds).secondaryValue) -> KeyframeMotion()
                else -> null
            }
            SizeAnimator.animate(stateHolder, threshold, transition, animationSpec)
        }
    }
}
