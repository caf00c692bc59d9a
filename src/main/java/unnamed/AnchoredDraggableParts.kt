// Stand-ins written from their caller (rd, an anchored-draggable state in two modes): its anchor sets,
// drag scopes, mutexes and the compiled lambdas its constructors and moves create.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.math.abs
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.sync.Mutex
import java.util.concurrent.atomic.AtomicReference

/** The value types the two constructors start from (any state value). */
typealias vr = Any
typealias es = Any

/** MutatePriority under its shrunk name. */
typealias zp4 = MutatePriority

/** Compose State under the name rd's closest-value/anchors field has. */
typealias h17 = x07

/** The positional threshold: from the distance between two anchors, how far to go before the next one is chosen. */
interface to : (Float) -> Float

/** The types rd.f() checks its mode-0 fields against. */
typealias kn0 = (Float) -> Float
typealias bc1 = t13

/** The animation spec a mode-0 state keeps (a float animation spec). */
typealias yo6 = t92

/** throwIllegalStateException under its shrunk name. */
object py2 {
    @JvmStatic
    fun c(message: String): Nothing = throw IllegalStateException(message)
}

/** A running mutation of a dq4: its priority and its job (MutatorMutex.Mutator). */
class bq4(@JvmField val priority: MutatePriority, @JvmField val job: Job) {
    fun canInterrupt(other: bq4): Boolean = priority >= other.priority

    fun cancel() = job.cancel(CancellationException("Mutation interrupted"))
}

/** The lock of a dq4: a() takes it (suspending until free), b(owner) releases it. */
class MutatorLock {
    private val mutex = Mutex()

    suspend fun a() = mutex.lock()

    fun b(owner: Any?) = mutex.unlock(owner)
}

/** Compose MutatorMutex: one mutation at a time; a new one of at least the same priority cancels the running one. */
open class dq4 {
    /** The running mutation. */
    @JvmField val a = AtomicReference<bq4?>(null)
    @JvmField val b = MutatorLock()

    companion object {
        /** Makes mutator the running one, cancelling the one it interrupts; fails when a higher-priority one runs. */
        @JvmStatic
        fun a(owner: dq4, mutator: bq4) {
            while (true) {
                val other = owner.a.get()
                if (other != null && !mutator.canInterrupt(other)) throw CancellationException("Current mutation had a higher priority")
                if (owner.a.compareAndSet(other, mutator)) {
                    other?.cancel()
                    return
                }
            }
        }
    }

    suspend fun <R> mutate(priority: MutatePriority, block: suspend () -> R): R {
        val mine = bq4(priority, currentCoroutineContext()[Job]!!)
        a(this, mine)
        b.a()
        try {
            try {
                return block()
            } finally {
                a.compareAndSet(mine, null)
            }
        } finally {
            b.b(null)
        }
    }
}

/** Material's copy of the mutex (mode 0 keeps it in rd.l). */
class t13 : dq4()

/** Anchors by value (mode 0): positions in a; a(x) the closest value, b(x, up) the closest one at or past x going up/down, c the lowest position, d a value's position (NaN without one). */
class qf4(map: Map<*, *>) {
    @Suppress("UNCHECKED_CAST")
    @JvmField val a: Map<Any?, Float> = map as Map<Any?, Float>

    fun a(position: Float): Any? = a.entries.minByOrNull { abs(position - it.value) }?.key

    fun b(position: Float, searchUpwards: Boolean): Any? = a.entries.minByOrNull {
        val distance = if (searchUpwards) it.value - position else position - it.value
        if (distance < 0) Float.POSITIVE_INFINITY else distance
    }?.key

    fun c(): Float = a.values.minOrNull() ?: Float.NaN

    fun d(value: Any?): Float = a[value] ?: Float.NaN
}

/** Anchors as two parallel arrays (mode 1): values a and their positions b. */
class ze1(@JvmField val a: List<Any?>, @JvmField val b: FloatArray) {
    fun positionOf(value: Any?): Float = a.indexOf(value).let { if (it < 0) Float.NaN else b[it] }

    fun closest(position: Float): Any? = b.indices.minByOrNull { abs(position - b[it]) }?.let { a[it] }
}

/** Compose AnchoredDragScope: moving the offset during a drag, keeping the last velocity. */
interface AnchoredDragScope {
    fun dragTo(newOffset: Float, lastKnownVelocity: Float)
}

/** Mode 0's drag scope (rd.m). */
class qe0(private val state: rd) : AnchoredDragScope {
    override fun dragTo(newOffset: Float, lastKnownVelocity: Float) {
        state.f.h(newOffset)
        state.g.h(lastKnownVelocity)
    }
}

/** Mode 1's drag scope (rd.o). */
class od(private val state: rd) : AnchoredDragScope {
    override fun dragTo(newOffset: Float, lastKnownVelocity: Float) {
        state.f.h(newOffset)
        state.g.h(lastKnownVelocity)
    }
}

/** Mode 0's draggable state (rd.o): a raw delta moves the offset at once, kept between the anchors. */
class nd(private val state: rd) {
    fun dispatchRawDelta(delta: Float) = (state.m as qe0).dragTo(state.h(delta), 0f)
}

/**
 * Mode 0's derived values: kind 0 the target (the drag's, else the value the offset would settle on with
 * no velocity), kind 1 the closest value (the nearest anchor in the offset's direction), kind 2 the
 * progress from the current value's anchor to the closest value's (1 when they coincide).
 */
class gd(private val state: rd, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        val current = state.c.getValue()
        val offset = state.f.g()
        return when (kind) {
            0 -> state.d.getValue() ?: if (offset.isNaN()) current else state.c(offset, 0f, current)
            1 -> state.d.getValue() ?: run {
                val anchor = state.e().d(current)
                if (offset.isNaN() || anchor.isNaN() || anchor == offset) current
                else state.e().b(offset, anchor < offset) ?: current
            }
            else -> {
                val from = state.e().d(current)
                val to = state.e().d(state.n.getValue())
                val distance = abs(to - from)
                if (distance.isNaN() || distance <= 1e-6f) 1f else ((state.i() - from) / (to - from)).coerceIn(0f, 1f)
            }
        }
    }
}

/** Mode 1's derived values: kind 0 the target (the drag's, else the anchor closest to the offset), kind 1 the progress from the settled value's anchor to the target's. */
class hd(private val state: rd, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        val settled = state.c.getValue()
        val target = state.h.getValue() ?: state.f.g().let { if (it.isNaN()) settled else state.d().closest(it) ?: settled }
        if (kind == 0) return target
        val from = state.d().positionOf(settled)
        val to = state.d().positionOf(target)
        val distance = abs(to - from)
        return if (distance.isNaN() || distance <= 1e-6f) 1f else ((state.f.g() - from) / (to - from)).coerceIn(0f, 1f)
    }
}

/** rd.a's drag: block runs in the mode-0 drag scope with the current anchors. */
class jd(private val state: rd, private val block: pd, completion: Continuation<*>?, private val kind: Int) : (Continuation<Any?>) -> Any? {
    init { check(completion == null || kind >= 0) }

    override fun invoke(cont: Continuation<Any?>): Any? = block.invoke(state.m, state.e(), cont)
}

/** rd.b's move to a value: the drag target is set, then block runs in the mode's drag scope with its anchors and the value. */
class md(private val state: rd, private val value: Any?, private val block: ph2, completion: Continuation<*>?, private val kind: Int) : (Continuation<Any?>) -> Any? {
    init { check(completion == null || kind >= 0) }

    override fun invoke(cont: Continuation<Any?>): Any? = if (kind == 0) {
        state.k(value)
        block.invoke(state.m, state.e(), value, cont)
    } else {
        state.h.setValue(value)
        block.invoke(state.o, state.d(), value, cont)
    }
}

/** A drag block as rd.a takes it: (drag scope, anchors) suspending. */
interface pd : Function3<Any?, Any?, Continuation<Any?>, Any?>

/** The coroutine body of rd's moves: the move runs under the mutex at the priority given (kind is the compiler's tag). */
class bx1(
    private val priority: zp4,
    private val mutex: Any,
    private val move: (Continuation<Any?>) -> Any?,
    completion: Continuation<*>?,
    private val kind: Int,
) : Function2<CoroutineScope, Continuation<Any?>, Any?> {
    init { check(completion == null || kind >= 0) }

    override fun invoke(scope: CoroutineScope, cont: Continuation<Any?>): Any? = callSuspend(cont) {
        (mutex as dq4).mutate(priority) { suspendCoroutineUninterceptedOrReturn<Any?> { move(it) } }
    }
}

/**
 * A compiled lambda class by kind: 7 is the default confirmValueChange (every value is accepted);
 * 19 is a graphics-layer block that leaves the layer as it is (it answers true, which its callers ignore).
 */
class a1(private val kind: Int) : (Any?) -> Boolean {
    override fun invoke(p1: Any?): Boolean = when (kind) {
        7, 19 -> true
        else -> throw IllegalArgumentException("a1 kind $kind")
    }
}
