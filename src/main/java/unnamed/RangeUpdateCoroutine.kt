package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Written from its caller (StateMachineTask kind 3): the animation of a range slider's thumbs to the bounds just set. */
class RangeUpdateCoroutine(
    private val item: RangeSliderItem,
    private val spec: SpringSpec,
    private val start: Float,
    private val end: Float,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> kotlin.Unit {
    override suspend fun invoke(scope: CoroutineScope) = item.animateTo(start, end, spec)
}
