/*
 * Records each constraints value that c is measured with and lets f build a tt6 from its maximum
 * width and height. f suspends while v01.k(state) holds and parks its continuation in pending.
 * setConstraints, which c calls before measuring the child, resumes every parked waiter once v01.k
 * is false. The child is placed through SelectionPathDrawer at its own size.
 */
package unnamed

import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Layout modifier that records the constraints it is measured with and resolves a size from them,
 * suspending until usable constraints have been set.
 */
public class ConstraintMeasurer : ku6, mj3 {
    public var state: Long = 0L
    public var pending: ArrayList<Continuation<Unit>> = ArrayList()

    public override fun c(
        scope: ah4,
        measurable: tg4,
        constraints: Long
    ): zg4 {
        // Stored before the child is measured so that waiters in f resume with this pass's
        // constraints.
        setConstraints(constraints)
        val placeable = measurable.x(constraints)
        return scope.z0(
            placeable.l,
            placeable.m,
            fw1.l,
            SelectionPathDrawer(placeable, 0, 0, 0)
        )
    }

    public override suspend fun f(): tt6 {
        val lower: fn1
        val upper: fn1

        if (v01.k(state)) {
            // Wait for a measure pass to run if there is no constraint for us.
            var continuation: Continuation<Unit>? = null
            try {
                suspendCancellableCoroutine<Unit> { cont ->
                    continuation = cont
                    pending.add(cont)
                }
            } finally {
                // For a cancelled waiter, this drops the continuation from the list. After a
                // normal resume the list has already been replaced, so nothing is removed.
                pending.remove(continuation)
            }
        }

        val constraints = state
        val maxWidth = v01.h(constraints)
        // A bound of Integer.MAX_VALUE becomes dn1.a instead of cn1.
        lower = if (maxWidth != Integer.MAX_VALUE) {
            pf.L(maxWidth)
            cn1(maxWidth)
        } else {
            dn1.a
        }

        val maxHeight = v01.g(constraints)
        upper = if (maxHeight != Integer.MAX_VALUE) {
            pf.L(maxHeight)
            cn1(maxHeight)
        } else {
            dn1.a
        }

        return tt6(lower, upper)
    }

    public fun setConstraints(state: Long) {
        this.state = state

        if (!v01.k(state)) {
            val pending = this.pending
            if (pending.isNotEmpty()) {
                // The list is swapped before resuming, so a waiter that suspends again joins the
                // new list, not the one being iterated.
                this.pending = ArrayList()
                pending.forEach {
                    it.resume(Unit)
                }
            }
        }
    }
}
