// Stand-ins written from their callers (ModeLambda, OffsetLimiter): Compose's ScrollingLogic as its
// nested-scroll connection and its coroutine lambdas reach it.
package unnamed

/** Compose Velocity (packed x, y) under the name OffsetLimiter answers flings with: the tree's FlowResult. */
typealias AppLoggerTest = FlowResult

/** Compose MutatePriority under the name ModeLambda passes it. */
typealias InputSource = MutatePriority

/** A scroll by a packed offset that ModeLambda's kind 0 hands its controller. */
class ModeRequest(@JvmField val offset: Long)

/**
 * What ModeLambda's kinds drive (Compose ScrollingLogic): perform scrolls by a request under a priority,
 * dispatch ends a drag with a packed velocity (flinging when the flag is set), offsetBy scrolls at once
 * and answers the packed offset consumed.
 */
interface ModeController {
    suspend fun perform(priority: InputSource, request: ModeRequest)

    suspend fun dispatch(velocity: Long, fling: Boolean)

    suspend fun offsetBy(offset: Long): Any?
}

/** The node whose coroutines ModeLambda runs: it holds the controller. */
interface ModeOwner {
    val controller: ModeController
}

/** Compose ScrollableState as ScrollingLogic uses it: busy while a scroll runs; dispatch scrolls by a delta and answers what it took. */
interface ScrollableTarget {
    fun isBusy(): Boolean

    fun dispatch(delta: Float): Float
}

/** Compose FlingBehavior.performFling: flings in the scroll scope from a velocity and answers the velocity left. */
fun interface FlingPerformer {
    suspend fun animate(step: al6, velocity: Float): Float
}

/** Compose NestedScrollScope: scrolls by a packed offset through the nested-scroll chain (source 2 is a fling) and answers what was consumed. */
fun interface FlingStepScope {
    fun scrollBy(offset: Long, source: Int): Long
}

/** The ScrollScope a fling runs in (ScrollingLogic's reverse scope): deltas along the axis, reversed as the logic says, scrolled through the nested scope. */
class SizeAnimationStep(private val logic: DownloadState2, private val scope: FlingStepScope) : al6 {
    override fun scrollBy(delta: Float): Float =
        logic.adjustDirection(logic.toDelta(scope.scrollBy(logic.toOffset(logic.adjustDirection(delta)), 2)))
}

/** Where ScrollingLogic's fling keeps the velocity it has left (AnimateSizeCoroutine writes it). */
class VelocityRef(var velocity: FlingVelocity)

/** Compose Velocity's components and copy, as AnimateSizeCoroutine reads them. */
val FlingVelocity.x: Float get() = Size.width(packed)

val FlingVelocity.y: Float get() = Size.height(packed)

fun FlingVelocity.copy(x: Float = this.x, y: Float = this.y): FlingVelocity =
    FlingVelocity(Size.of(x, y))

/** ScrollingLogic under the name AnimateSizeCoroutine gives it. */
typealias JPG = DownloadState2

/**
 * Compose ScrollingLogic as OffsetLimiter and AnimateSizeCoroutine read it, on its ScrollAxis: turns packed offsets into
 * deltas along its axis (toDelta/toOffset), reverses them when the scroll is reversed
 * (adjustDirection, also scaleFactorFor), and settles a fling with its animator while isSettling.
 */
class DownloadState2(
    @JvmField val target: ScrollableTarget,
    vertical: Boolean,
    reverse: Boolean,
    @JvmField val animator: FlingPerformer,
) : ScrollAxis(vertical, reverse) {
    var isSettling = false
        private set

    val orientation: Orientation get() = if (vertical) Orientation.Vertical else Orientation.Horizontal

    fun toDelta(offset: Long): Float = d(offset)

    fun scaleFactorFor(delta: Float): Float = adjustDirection(delta)

    /** Flings the target with the velocity along the axis and answers the velocity left over. */
    suspend fun settle(velocity: Long): AppLoggerTest {
        isSettling = true
        try {
            val step = SizeAnimationStep(this) { offset, _ -> toOffset(target.dispatch(toDelta(offset))) }
            return AppLoggerTest(toOffset(adjustDirection(animator.animate(step, adjustDirection(toDelta(velocity))))))
        } finally {
            isSettling = false
        }
    }
}
