/*
 * Holds a current value, an offset and anchor positions, working in one of two modes chosen by the
 * constructor. Mode 0 reads its anchors through e() from h and mode 1 through d() from n. Moves in
 * a and b run through v63.r under a mutex, l in mode 0 and m in mode 1. Afterwards, mode 0 sets
 * the current value to the anchor found for the offset when it is within 0.5 and b accepts it. c
 * picks a target from offset and velocity, g and h bound an offset plus delta by anchor positions,
 * and i reads the offset, which is NaN until set.
 */
package unnamed

import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

class rd {
    // Selects which of the two behaviours this instance follows (0 or 1)
    @JvmField
    val a: Int

    @JvmField
    var b: (Any?) -> Boolean

    @JvmField
    val m: Any

    @JvmField
    val c: cf5

    @JvmField
    val d: cf5

    @JvmField
    val e: xi1

    @JvmField
    val f: ye5

    @JvmField
    val g: ye5

    @JvmField
    val h: cf5

    @JvmField
    val n: h17

    @JvmField
    val o: Any

    @JvmField
    var i: ((Float) -> Float)? = null

    @JvmField
    var j: (() -> Float)? = null

    @JvmField
    var k: Any? = null

    @JvmField
    var l: Any? = null

    /**
     * Mode 0: keeps the threshold functions used by c and creates the mutex held in l.
     */
    constructor(
        initialValue: vr,
        positionalThreshold: to,
        velocityThreshold: () -> Float,
        animationSpec: yo6,
        confirmValueChange: (Any?) -> Boolean
    ) {
        a = 0
        i = positionalThreshold
        j = velocityThreshold
        k = animationSpec
        b = confirmValueChange
        l = t13()
        m = qe0(this)
        c = mp3.y(initialValue)
        e = mp3.q(gd(this, 0))
        n = mp3.q(gd(this, 1))
        f = ye5(Float.NaN)
        val policy = o26.A
        mp3.r(gd(this, 2), policy)
        g = ye5(0.0f)
        d = mp3.y(null)
        h = mp3.y(qf4(fw1.l))
        o = nd(this)
    }

    /**
     * Mode 1: c and d both start at initialValue, and the anchor holder in n starts with an empty
     * position array.
     */
    constructor(initialValue: es, confirmValueChange: (Any?) -> Boolean) {
        a = 1
        b = a1(7)
        m = dq4()
        c = mp3.y(initialValue)
        d = mp3.y(initialValue)
        e = mp3.q(hd(this, 0))
        f = ye5(Float.NaN)
        val policy = o26.A
        mp3.r(hd(this, 1), policy)
        g = ye5(0.0f)
        h = mp3.y(null)
        n = mp3.y(ze1(ew1.l, FloatArray(0)))
        o = od(this)
        b = confirmValueChange
    }

    /**
     * b and f are read before the move, so the settle step uses the same check and offset. The
     * finally block runs on success, failure or cancellation. Example: offset 99.7 with the found
     * anchor at 100 differs by 0.3, which is within 0.5, so the value is set to that anchor if
     * accepted.
     */
    suspend fun a(priority: zp4, block: pd) {
        val confirm = b
        val offsetState = f
        try {
            val mutex = l as t13
            v63.r(bx1(priority, mutex, jd(this, block, null, 0), null, 2))
        } finally {
            // Snap to the closest anchor when the offset has settled on it
            val closest = e().a(offsetState.g())
            if (closest != null && abs(offsetState.g() - e().d(closest)) <= 0.5f && confirm.invoke(closest)) {
                j(closest)
            }
        }
    }

    suspend fun b(value: Any?, priority: zp4, block: ph2) {
        val confirm = b
        when (a) {
            0 -> {
                val offsetState = f
                // An unknown target skips the move and becomes the current value directly, with no
                // confirm check.
                if (!e().a.containsKey(value)) {
                    j(value)
                    return
                }
                try {
                    val mutex = l as t13
                    v63.r(bx1(priority, mutex, md(this, value, block, null, 0), null, 2))
                } finally {
                    // d is cleared before settling, so no target stays recorded after the move
                    // ends.
                    k(null)
                    val closest = e().a(offsetState.g())
                    if (closest != null && abs(offsetState.g() - e().d(closest)) <= 0.5f && confirm.invoke(closest)) {
                        j(closest)
                    }
                }
            }
            else -> {
                val dragTarget = h
                // In mode 1, an unknown target sets d and c only if b accepts it.
                if (d().a.indexOf(value) == -1) {
                    if (confirm.invoke(value)) {
                        d.setValue(value)
                        j(value)
                    }
                    return
                }
                try {
                    val mutex = m as dq4
                    v63.r(bx1(priority, mutex, md(this, value, block, null, 1), null, 13))
                } finally {
                    dragTarget.setValue(null)
                }
            }
        }
    }

    /**
     * If the offset equals the current value's position, or that position is NaN, the current
     * value is kept. Moving up: velocity at or above the threshold picks the next anchor up.
     * Example: current 0, upper anchor 100, threshold maps 100 to 50, offset 60 ≥ 50 picks upper.
     * Moving down: current 100, lower anchor 0, threshold gives 50, so distance is 50, and offset
     * 40 ≤ 50 picks lower. A negative offset compares its magnitude instead.
     */
    fun c(offset: Float, velocity: Float, currentValue: Any?): Any? {
        val threshold = i as to?
        val anchors = e()
        val currentPosition = anchors.d(currentValue)
        val velocityThreshold = j!!.invoke()
        if (currentPosition != offset && !currentPosition.isNaN()) {
            if (currentPosition < offset) {
                if (velocity >= velocityThreshold) {
                    return anchors.b(offset, true)!!
                }
                val upper = anchors.b(offset, true)!!
                if (!(offset < abs(abs(threshold!!.invoke(abs(anchors.d(upper) - currentPosition))) + currentPosition))) {
                    return upper
                }
            } else {
                if (velocity <= -velocityThreshold) {
                    return anchors.b(offset, false)!!
                }
                val lower = anchors.b(offset, false)!!
                val distance = abs(currentPosition - abs(threshold!!.invoke(abs(currentPosition - anchors.d(lower)))))
                if (if (offset < 0.0f) !(abs(offset) < distance) else !(offset > distance)) {
                    return lower
                }
            }
        }
        return currentValue
    }

    fun d(): ze1 {
        return (n as cf5).getValue() as ze1
    }

    fun e(): qf4 {
        return h.getValue() as qf4
    }

    fun f(): Boolean {
        return (i as kn0?) != null && (j as mc?) != null && (k as am?) != null && (l as bc1?) != null
    }

    // Adds the delta to the current offset and clamps it between the smallest and largest anchor
    fun g(delta: Float): Float {
        val offsetState = f
        val newOffset = (if (offsetState.g().isNaN()) 0.0f else offsetState.g()) + delta
        val positions = d().b
        var lowest: Float
        if (positions.isEmpty()) {
            lowest = Float.NaN
        } else {
            lowest = positions[0]
            for (index in 1..positions.lastIndex) {
                lowest = min(lowest, positions[index])
            }
        }
        val positions2 = d().b
        var highest = Float.NaN
        if (positions2.isNotEmpty()) {
            highest = positions2[0]
            for (index in 1..positions2.lastIndex) {
                highest = max(highest, positions2[index])
            }
        }
        return co3.i(newOffset, lowest, highest)
    }

    /**
     * Like g, but the lower bound comes from e().c() and the upper bound is the largest value in
     * e().a; an empty map gives NaN.
     */
    fun h(delta: Float): Float {
        val offsetState = f
        val newOffset = (if (offsetState.g().isNaN()) 0.0f else offsetState.g()) + delta
        val lowest = e().c()
        val positions: Iterable<Float> = e().a.values
        val iterator = positions.iterator()
        val highest: Float?
        if (!iterator.hasNext()) {
            highest = null
        } else {
            var value = iterator.next()
            while (iterator.hasNext()) {
                value = max(value, iterator.next())
            }
            highest = value
        }
        return co3.i(newOffset, lowest, highest ?: Float.NaN)
    }

    /**
     * Mode 0 throws IllegalStateException on a NaN offset. Mode 1 passes the message to py2.c and
     * then returns the offset.
     */
    fun i(): Float {
        val offsetState = f
        when (a) {
            0 -> {
                val offset: Float
                if (!offsetState.g().isNaN()) {
                    offset = offsetState.g()
                } else {
                    error("The offset was read before being initialized. Did you access the offset in a phase before layout, like effects or composition?")
                }
                return offset
            }
            else -> {
                if (offsetState.g().isNaN()) {
                    py2.c("The offset was read before being initialized. Did you access the offset in a phase before layout, like effects or composition?")
                }
                return offsetState.g()
            }
        }
    }

    fun j(value: Any?) {
        when (a) {
            0 -> c.setValue(value)
            else -> c.setValue(value)
        }
    }

    /**
     * Records the move target; b clears it with null when the move ends.
     */
    fun k(value: Any?) {
        d.setValue(value)
    }
}
