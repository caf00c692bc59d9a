package unnamed

import androidx.compose.runtime.withFrameNanos
import kotlinx.coroutines.flow.collectLatest

/*
 * Written from their caller (ComposeLambdaContent.rememberAccentColor, kind 24; Compose's
 * rememberAnimatedMagnifierPosition): the text magnifier's position follows its target through an
 * Animatable of Offset (a Payload: x and y packed as floats), snapping when either end is unspecified.
 */

/** Compose's TwoWayConverter for Offset: a packed position to its two floats and back. */
class ColorSpec {
    fun toVector(value: Payload): FloatArray =
        floatArrayOf(java.lang.Float.intBitsToFloat((value.packed ushr 32).toInt()), java.lang.Float.intBitsToFloat(value.packed.toInt()))

    fun fromVector(x: Float, y: Float): Payload =
        Payload(Size.of(x, y))
}

object ColorDefaults {
    /** Offset.VectorConverter. */
    @JvmField val primary = ColorSpec()

    /** OffsetDisplacementThreshold: a position change smaller than 0.01 px in each axis is done. */
    @JvmField val secondary: Long = ColorSpec().fromVector(0.01f, 0.01f).packed

    /** Offset.Unspecified. */
    const val UNSPECIFIED: Long = 0x7fc000007fc00000L
}

/** The animated position as snapshot state. */
class ColorAnimation(initial: Payload) {
    @JvmField val state: MutableState2 = DefaultValueFactory.mutableStateOf(initial)

    val value: Payload get() = state.value as Payload
}

/** Compose's Animatable of an Offset with its visibility threshold (mask: default-argument bits). */
class ColorBundle(initial: Payload, private val spec: ColorSpec, private val threshold: Payload, @Suppress("UNUSED_PARAMETER") mask: Int) {
    @JvmField val slider = ColorAnimation(initial)

    /** Moves to target over 150 ms, frame by frame; from or to an unspecified position it snaps. */
    suspend fun animateTo(target: Payload) {
        val from = slider.value
        if (from.packed == ColorDefaults.UNSPECIFIED || target.packed == ColorDefaults.UNSPECIFIED) {
            slider.state.value = target
            return
        }
        val a = spec.toVector(from)
        val b = spec.toVector(target)
        val limit = spec.toVector(threshold)
        if (Math.abs(a[0] - b[0]) < limit[0] && Math.abs(a[1] - b[1]) < limit[1]) {
            slider.state.value = target
            return
        }
        val start = withFrameNanos { it }
        while (true) {
            val t = ((withFrameNanos { it } - start) / 150_000_000f).coerceAtMost(1f)
            slider.state.value = spec.fromVector(a[0] + (b[0] - a[0]) * t, a[1] + (b[1] - a[1]) * t)
            if (t >= 1f) break
        }
    }
}

/** The effect (kind 27) that animates the bundle to each new target the state gives. */
class MagnifierAnimationEffect(
    private val target: Any?, private val bundle: ColorBundle, @Suppress("UNUSED_PARAMETER") completion: Any?, private val kind: Int,
) : LaunchedBlock() {
    override suspend fun run() {
        check(kind == 27) { "MagnifierAnimationEffect kind $kind" }
        mp3.J { (target as kotlinx.coroutines.flow.StateFlow<*>).value }.collectLatest { bundle.animateTo(it as Payload) }
    }
}

/** The animated position as the magnifier modifier reads it (kind 5). */
class ColorModifierLambda(private val animation: ColorAnimation, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        check(kind == 5) { "ColorModifierLambda kind $kind" }
        return animation.value
    }
}
