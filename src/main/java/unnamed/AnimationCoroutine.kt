package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Written from its caller (StateMachineTask kind 13): kind 27 animates a sheet's predictive-back progress (an Animatable) back to 0. */
class AnimationCoroutine(
    private val target: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> kotlin.Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        require(kind == 27) { "AnimationCoroutine kind $kind" }
        (target as DefaultOptions2).animateTo(0f)
    }
}
