/*
 * Runs one animation pass for a fling. It turns the animatable's position along the current
 * orientation into a scale factor, animates from that value with the animator, and converts the
 * result back into a scale factor. That result is then written into the velocity holder on the
 * same axis.
 */
package unnamed

internal class AnimateSizeCoroutine(
    private val logic: JPG,
    private val velocityRef: VelocityRef,
    private val animatable: FlingVelocity
) {
    suspend operator fun invoke(scope: FlingStepScope) {
        val step = SizeAnimationStep(logic, scope)
        val animator = logic.animator
        // The velocity is captured before animating so that the component across the orientation
        // survives the copy below unchanged.
        val startVelocity = velocityRef.velocity
        val orientation = logic.orientation
        val currentScaleFactor = logic.scaleFactorFor(
            if (orientation == Orientation.Horizontal) animatable.x else animatable.y
        )

        val animating = animator.animate(step, currentScaleFactor)

        val targetScaleFactor = logic.scaleFactorFor(animating)

        // Only the component along the scroll orientation is replaced
        velocityRef.velocity = if (logic.orientation == Orientation.Horizontal) {
            startVelocity.copy(x = targetScaleFactor)
        } else {
            startVelocity.copy(y = targetScaleFactor)
        }
    }
}
