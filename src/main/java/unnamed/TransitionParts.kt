// Written from their caller (LivingReferenceCoroutine kind 18, Compose's SeekableTransitionState
// animating to a new target): the seekable state, its transition, the seeking animation and the
// frame clock (the 1-D vector is AnimVector1), under the shrinker's names with the members called.
@file:Suppress("ClassName")

package unnamed

import androidx.compose.runtime.withFrameNanos
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

/** The transition a seekable state drives: its target (p) and play time (n, nanoseconds). */
class zk7 {
    @JvmField var targetState: Any? = null
    @JvmField var playTimeNanos: Long = 0L

    fun p(target: Any?) {
        targetState = target
    }

    fun n(playTime: Long) {
        playTimeNanos = playTime
    }
}

/**
 * SeekingAnimationState: progress (a), the spec it follows (b), whether it is done (c), the fraction it
 * started at (d), its values (e), start velocity (f), total duration (g) and its own duration (h).
 */
class nm6 {
    @JvmField var a: Long = 0L
    @JvmField var b: Spec? = null
    @JvmField var c: Boolean = false
    @JvmField var d: Float = 0f
    @JvmField val e: AnimVector1 = AnimVector1(0f)
    @JvmField var f: AnimVector1? = null
    @JvmField var g: Long = 0L
    @JvmField var h: Long = 0L

    /** An animation spec: h gives the velocity at a play time. */
    fun interface Spec {
        fun h(playTimeNanos: Long, values: AnimVector1, target: AnimVector1, initialVelocity: AnimVector1): Any?
    }
}

/** The frame clock of a context (t); o runs onFrame at the next frame. */
object lo3 {
    /** Material icon: the Info mark. */
    @JvmStatic fun u(): VectorIcon = PlaceholderIcons.get("Filled.Info")

    @JvmStatic
    fun t(context: CoroutineContext): rm4 = rm4 { onFrame, cont -> callSuspend(cont) { withFrameNanos(onFrame) } }

    /** ScrollScope.animateDecay (CompositeValueHolder's approach; see DecayApproach.kt); offset is not read. */
    @JvmStatic
    suspend fun e(scope: al6, targetOffset: Float, @Suppress("UNUSED_PARAMETER") offset: Float, state: AnimationState, spec: am, onAnimationStep: kh2): xl =
        animateDecayApproach(scope, targetOffset, state, spec, onAnimationStep)
}

/**
 * SeekableTransitionState: the target (m) and current (n) states, the fraction (t), the lock (v) and
 * the target it was locked for (o), the first frame time (x, MIN_VALUE until a frame came), the running
 * animation (z) and the total duration (q, nanoseconds).
 */
class um6(initial: Any?) {
    @JvmField val m: tp4 = SnapshotMutableState(initial, PolicyHolder.REFERENTIAL)
    @JvmField val n: tp4 = SnapshotMutableState(initial, PolicyHolder.REFERENTIAL)
    @JvmField val t = ye5(0f)
    @JvmField val v = hq4()
    @JvmField var o: Any? = initial
    @JvmField var x: Long = Long.MIN_VALUE
    @JvmField var z: nm6? = null
    @JvmField var q: Long = 0L

    /** The frame callback: records the first frame's time. */
    @JvmField val A: (Long) -> Any? = { frameTime -> x = frameTime; kotlin.Unit }

    fun F0(fraction: Float) {
        t.h(fraction)
    }

    fun t0(state: Any?) {
        n.setValue(state)
    }

    /** Waits for the next frame (the first one already came). */
    fun A0(cont: Continuation<*>): Any? = callSuspend(cont) { withFrameNanos(A) }

    /** Runs the animation frame by frame until the fraction reaches 1 (over its remaining duration h). */
    private suspend fun animate() {
        val animation = z ?: return
        val start = withFrameNanos { it }
        while (!animation.c) {
            val now = withFrameNanos { it }
            animation.a = now - start
            val fraction = if (animation.h <= 0L) 1f else
                (animation.d + (1f - animation.d) * (animation.a.toFloat() / animation.h)).coerceAtMost(1f)
            animation.e.a = fraction
            t.h(fraction)
            if (fraction >= 1f) animation.c = true
        }
        z = null
    }

    companion object {
        /** The default velocity, and the target of the velocity calculation (a fraction of 1). */
        @JvmField val D = AnimVector1(0f)
        @JvmField val E = AnimVector1(1f)

        /** Stops the running animation where it is. */
        @JvmStatic
        fun w0(state: um6) {
            state.z = null
        }

        /** Runs the pending animation. */
        @JvmStatic
        fun z0(state: um6, cont: Continuation<*>): Any? = callSuspend(cont) { state.animate() }

        /** Animates the fraction to the end. */
        @JvmStatic
        fun x0(state: um6, cont: Continuation<*>): Any? = callSuspend(cont) { state.animate() }

        /** Waits a frame so the settled state is drawn, then ends the animation. */
        @JvmStatic
        fun y0(state: um6, cont: Continuation<*>): Any? = callSuspend(cont) {
            withFrameNanos { }
            state.z = null
        }
    }
}
