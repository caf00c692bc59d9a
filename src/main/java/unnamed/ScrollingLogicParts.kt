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

/**
 * Compose ScrollingLogic as OffsetLimiter reads it: turns packed offsets into deltas along its axis
 * (toDelta/toOffset), reverses them when the scroll is reversed (adjustDirection), and settles a fling
 * (flingBehavior answers the velocity it left) while isSettling.
 */
class DownloadState2(
    @JvmField val target: ScrollableTarget,
    private val vertical: Boolean,
    private val reverse: Boolean,
    private val flingBehavior: suspend (Float) -> Float,
) {
    var isSettling = false
        private set

    fun toDelta(offset: Long): Float = Float.fromBits((if (vertical) offset else offset shr 32).toInt())

    fun toOffset(delta: Float): Long =
        if (vertical) delta.toRawBits().toLong() and 0xFFFFFFFFL else delta.toRawBits().toLong() shl 32

    fun adjustDirection(delta: Float): Float = if (reverse) -delta else delta

    /** Flings with the velocity along the axis and answers the velocity left over. */
    suspend fun settle(velocity: Long): AppLoggerTest {
        isSettling = true
        try {
            val left = adjustDirection(flingBehavior(adjustDirection(toDelta(velocity))))
            return AppLoggerTest(toOffset(left))
        } finally {
            isSettling = false
        }
    }
}
