// Written from their caller (LivingReferenceCoroutine kinds 4, 11, 16, 20, 21 and 22): the parts of
// the predictive back of a nav host, Coil's interceptor chain, a pointer-input block, a scoped block
// receiver and the drag loop of a scrollable, under the shrinker's names, with the members called.
@file:Suppress("ClassName", "UNCHECKED_CAST")

package unnamed

import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.FlowCollector

/** The nav host's navigator: g marks an entry as in a transition, e pops the stack down to and including it. */
class dw0(@JvmField val navigator: RouteNavigator) {
    @JvmField val transitioning = LinkedHashSet<RouteEntry>()

    fun g(entry: RouteEntry) {
        transitioning += entry
    }

    fun e(entry: RouteEntry, saveState: Boolean) {
        transitioning.remove(entry)
        while (navigator.backStack.isNotEmpty()) {
            val top = navigator.backStack.removeLast()
            if (top === entry) break
        }
        navigator.currentBackStack.value = navigator.backStack.toList()
        navigator.dispatchChanged()
    }
}

/** A flow as the compiled code collects it: a(collector, continuation). */
fun interface fa2 {
    fun a(collector: FlowCollector<Any?>, cont: Continuation<*>): Any?
}

/** A back-gesture event: how far the gesture has gone, 0 to 1. */
class BackProgressEvent(@JvmField val progress: Float)

/** A collector that drops what it gets (l). */
object yr4 {
    @JvmField val l = FlowCollector<Any?> { }
}

/** While back events arrive: the predictive back is in progress, at the event's progress. */
class ez(private val inProgress: tp4, private val progress: ye5) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        inProgress.setValue(true)
        progress.h((value as BackProgressEvent).progress)
    }
}

/** Coil's ImageRequest, the part the chain passes on. */
class lv2(@JvmField val a: Any?)

/** Coil's Size: width and height (Dimensions). */
class tt6(@JvmField val a: Any?, @JvmField val b: Any?)

/** Coil's EventListener. */
interface t12

/** Coil's Interceptor: gets the chain at its place, and proceeds with it or answers itself. */
fun interface CoilInterceptor {
    fun intercept(chain: j86, cont: Continuation<*>): Any?
}

/** Coil's ImageLoader, the part read here: its components (c) and their interceptors (c.a). */
class g86(@JvmField val c: Components) {
    class Components(@JvmField val a: List<CoilInterceptor>)
}

/** Coil's RealInterceptorChain: a hands the request to the interceptor at index, with the chain moved on by one. */
class j86(
    @JvmField val initialRequest: lv2,
    @JvmField val interceptors: List<CoilInterceptor>,
    @JvmField val index: Int,
    @JvmField val request: lv2,
    @JvmField val size: tt6,
    @JvmField val eventListener: t12,
    @JvmField val isPlaceholderCached: Boolean,
) {
    fun a(cont: Continuation<*>): Any? {
        check(index < interceptors.size) { "No interceptor answered the request" }
        val next = j86(initialRequest, interceptors, index + 1, request, size, eventListener, isPlaceholderCached)
        return interceptors[index].intercept(next, cont)
    }
}

/** The pointer-input scope a gesture block runs in: runs block for the caller (hw5.q). */
fun interface zn5 {
    fun a(block: Function2<CoroutineScope, Continuation<Any?>, Any?>, cont: Continuation<*>): Any?
}

/** What the gesture block reads: its state and configuration, and the handler it runs. */
interface qa7
interface yq5

fun interface hi5 {
    fun handle(scope: CoroutineScope, state: qa7, config: yq5, cont: Continuation<*>): Any?
}

/** The gesture block: runs the handler with the state and configuration in the caller's scope. */
class oq1(
    @JvmField val scope: CoroutineScope,
    @JvmField val state: qa7,
    @JvmField val handler: hi5,
    @JvmField val config: yq5,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Any?>, Any?> {
    override fun invoke(scope: CoroutineScope, cont: Continuation<Any?>): Any? = handler.handle(this.scope, state, config, cont)
}

/** A block's receiver: the outer scope's context, with the values the block is given. */
class we7(
    @JvmField val outer: CoroutineScope,
    @JvmField val owner: Any?,
    @JvmField val scope: CoroutineScope,
    @JvmField val block: Function2<Any?, Any?, Any?>,
    @JvmField val ref: AtomicReference<*>,
) : CoroutineScope {
    override val coroutineContext: CoroutineContext get() = outer.coroutineContext
}

/** A result item of a list walk (its count, offset and value). */
class z71(@JvmField val count: Int, @JvmField val offset: Int, @JvmField val value: Any?)

/** A drag event: position (a, packed Offset), time (b, ms) and whether the drag ended (c); a(other) merges a later event in. */
class ak7(@JvmField val a: Long, @JvmField val b: Long, @JvmField val c: Boolean) {
    fun a(other: ak7): ak7 {
        val x = Float.fromBits((a shr 32).toInt()) + Float.fromBits((other.a shr 32).toInt())
        val y = Float.fromBits(a.toInt()) + Float.fromBits(other.a.toInt())
        return ak7(Size.of(x, y), other.b, other.c)
    }
}

/** The orientation of a scrollable: e gives the event offset's component on the axis, i reverses it when the axis is reversed. */
class xl6(vertical: Boolean, reversed: Boolean) : ScrollAxis(vertical, reversed) {
    fun e(offset: Long): Float = d(offset)
    fun i(delta: Float): Float = adjustDirection(delta)
}

/** The scroll scope: a scrolls by the packed offset for the source and gives what was consumed. */
fun interface vl6 {
    fun a(source: Int, offset: Long): Long
}

/** The drag controller: its scrolling logic (a), velocity trackers (e) and event channel (f). */
class ck7(@JvmField val a: Logic, @JvmField val e: Trackers, @JvmField val f: Channel<Any?>) {
    /** ScrollingLogic on its ScrollAxis: d/h make a packed offset on the axis (reversed as needed), e reads it back, g records what was consumed. */
    class Logic(orientation: xl6) : ScrollAxis(orientation.vertical, orientation.reversed) {
        @JvmField var consumed = 0f
        fun e(offset: Long): Float = adjustDirection(d(offset))
        fun g(delta: Float) {
            consumed += delta
        }
    }

    /** The x (m) and y (n) velocity trackers. */
    class Trackers(@JvmField val m: Any = AxisVelocityTracker(), @JvmField val n: Any = AxisVelocityTracker())

    companion object {
        /** The next event already waiting in the channel, or null. */
        @JvmStatic
        fun e(channel: Channel<Any?>): ak7? = channel.tryReceive().getOrNull() as ak7?
    }
}
