// Written from their caller (LivingReferenceCoroutine kind 17, Compose's Recomposer starting its
// runner: recompositionRunner): the recomposer's state under the shrinker's names, the set of running
// recomposers, the apply observer and its handle, the frame clock and the runner block.
@file:Suppress("ClassName", "UNCHECKED_CAST")

package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import java.util.concurrent.atomic.AtomicReference

/** Recomposer.State: ordered so that a state at or below ShuttingDown can no longer run. */
enum class e96 { ShutDown, ShuttingDown, Inactive, InactivePendingWork, Idle, PendingWork }

/** The end of the running recomposers' chain. */
object bw3 {
    @JvmField val n = Any()
}

/** One link of the ordered set: the previous (a) and next (b) element. */
class aw3(@JvmField val a: Any?, @JvmField val b: Any?)

/** A persistent ordered set (the running recomposers): first (l), last (m) and the links (n). */
class mk5(@JvmField val l: Any?, @JvmField val m: Any?, @JvmField val n: Links) : AbstractSet<Any?>() {
    /** The links by element; c gives a new map with one link set. */
    class Links(private val map: Map<Any?, aw3> = emptyMap()) {
        val size: Int get() = map.size
        fun containsKey(key: Any?) = map.containsKey(key)
        fun get(key: Any?): aw3? = map[key]
        fun c(key: Any?, value: aw3) = Links(map + (key to value))
    }

    override val size: Int get() = n.size

    override fun iterator(): Iterator<Any?> = iterator {
        var current = l
        while (current !== bw3.n && n.containsKey(current)) {
            yield(current)
            current = n.get(current)!!.b
        }
    }

    companion object {
        @JvmField val EMPTY = mk5(bw3.n, bw3.n, Links())
    }
}

/** A composition as the recomposer knows it: its scopes (q.n). */
class vx0(@JvmField val q: Scopes) {
    class Scopes(@JvmField val n: Iterable<Any?>)
}

/** A recompose scope's composition (b96.a) and how it is invalidated (s). */
val b96.a: SlotComposer? get() = owner

fun SlotComposer.s(scope: b96, instance: Any?): Any? {
    scope.invalidate()
    return null
}

/** MonotonicFrameClock: o runs onFrame with the next frame's time, for the caller's continuation. */
fun interface rm4 {
    fun o(onFrame: (Long) -> Any?, cont: Continuation<*>): Any?
}

/** The runner's body: what runs with the parent frame clock. */
fun interface f96 {
    fun a(scope: CoroutineScope, clock: rm4, cont: Continuation<*>): Any?
}

/** recompositionRunner's inner block: runs the body with the clock in the scope it is given (kind is the compiler's tag). */
class sc2(
    private val body: f96,
    private val clock: rm4,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : Function2<CoroutineScope, Continuation<Any?>, Any?> {
    override fun invoke(scope: CoroutineScope, cont: Continuation<Any?>): Any? = body.a(scope, clock, cont)
}

/** The recomposer: its lock (d), runner job (e), close cause (f), state (v), info (z) and compositions (D). */
class g96 {
    @JvmField val d = Any()
    @JvmField var e: Job? = null
    @JvmField var f: Throwable? = null
    @JvmField val v: tp4 = SnapshotMutableState(e96.Inactive, PolicyHolder.REFERENTIAL)
    @JvmField val z = Any()
    @JvmField val compositions = ArrayList<vx0>()
    @JvmField val changed = LinkedHashSet<Any?>()

    /** The work waiting for the runner (the continuation deriveStateLocked would resume): none here. */
    fun y(): Any? = null

    fun D(): List<vx0> = ArrayList(compositions)

    /** The running recomposers (A): i sets a new set only when the current one is still expected. */
    class Running {
        private val ref = AtomicReference<mk5>(mk5.EMPTY)
        fun getValue(): Any = ref.get()
        fun i(expected: Any?, value: Any?): Boolean = ref.compareAndSet(expected as mk5, value as mk5)
    }

    companion object {
        @JvmField val A = Running()
    }
}

/** The apply observer (kind 5): records each applied change for the recomposer. */
class gl5(@Suppress("UNUSED_PARAMETER") kind: Int, private val recomposer: g96) : (Any?, Any?) -> Any? {
    override fun invoke(changes: Any?, snapshot: Any?): Any? {
        synchronized(recomposer.d) { recomposer.changed.addAll(changes as Set<*>) }
        return kotlin.Unit
    }
}

/** The observer's handle (kind 8): d removes it from the apply observers. */
class a8(@Suppress("UNUSED_PARAMETER") kind: Int, private val observer: Any?) {
    /** As a navigation-event dispatcher's handler (NavigationEventInput.detach): its fallback (an l25), set by the dispatcher. */
    @JvmField var m: Any? = null

    fun d() {
        synchronized(ex6.c) { ex6.h = ArrayList(ex6.h).apply { remove(observer) } }
    }
}

/** removeRunning (s): drops a recomposer's info from the running set. */
object rb0 {
    @JvmStatic
    fun s(info: Any?) {
        while (true) {
            val current = g96.A.getValue() as mk5
            val link = current.n.get(info) ?: return
            var links = mk5.Links()
            for (element in current) if (element !== info) links = links.c(element, current.n.get(element)!!)
            if (link.a !== bw3.n) links = links.c(link.a, aw3(current.n.get(link.a)!!.a, link.b))
            if (link.b !== bw3.n) links = links.c(link.b, aw3(link.a, current.n.get(link.b)!!.b))
            val first = if (current.l === info) link.b else current.l
            val last = if (current.m === info) link.a else current.m
            if (g96.A.i(current, mk5(first, last, links))) return
        }
    }
}
