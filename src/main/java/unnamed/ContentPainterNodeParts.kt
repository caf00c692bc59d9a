// Written from their callers (SubcomposeContentPainterElement, PlayerReleaser): Compose's painter node, the
// combined-clickable node's long-press state, and the node helpers they call, under the shrinker's names.
@file:Suppress("ClassName")

package unnamed

import kotlinx.coroutines.Job

/** Compose Alignment and ContentScale under the names the painter element uses. */
typealias vb = s60
typealias w21 = ScaleStrategy

/** Coil's ContentPainterNode: draws painter F at alignment z, scaled by A, with alpha B, clipped when C; D is its content description. */
class a47(
    @JvmField var z: vb,
    @JvmField var A: w21,
    @JvmField var B: Float,
    @JvmField var C: Boolean,
    @JvmField var D: String?,
    @JvmField var colorFilter: Any?,
) : ModifierNodeBase(), DrawNode {
    lateinit var F: Painter

    /** The painter at its own size (or the node's, when it has none) scaled by the content scale, placed by the alignment. */
    override fun draw(scope: DrawingScope) {
        val dst = Size.of(scope.width.toFloat(), scope.height.toFloat())
        val own = F.intrinsicSize
        val src = if (own == Size.UNSPECIFIED || Size.width(own).isNaN() || Size.height(own).isNaN()) dst else own
        val factor = A.computeScaleFactor(src, dst)
        val width = Size.width(src) * Float.fromBits((factor ushr 32).toInt())
        val height = Size.height(src) * Float.fromBits(factor.toInt())
        val offset = z.align((Math.round(width).toLong() shl 32) or (Math.round(height).toLong() and 0xffffffffL),
            (scope.width.toLong() shl 32) or (scope.height.toLong() and 0xffffffffL), scope.layoutDirection)
        val canvas = scope.canvas.nativeCanvas
        canvas.save()
        if (C) canvas.clipRect(0, 0, scope.width, scope.height)
        canvas.translate((offset shr 32).toInt().toFloat(), offset.toInt().toFloat())
        F.applyAlpha(B)
        F.draw(canvas, width, height, ColorValue.UNSPECIFIED)
        canvas.restore()
        scope.drawContent()
    }
}

/** Compose Painter.intrinsicSize (packed Size). */
fun Painter.h(): Long = intrinsicSize

/** Compose Size.equals over two packed sizes. */
object ut6 {
    @JvmStatic
    fun a(first: Long, second: Long): Boolean = first == second
}

/** Compose invalidateSemantics: what the node reports (its description) is read again when it is next drawn. */
object sz5 {
    @JvmStatic
    fun u(node: ModifierNodeBase) = node.invalidateDraw()
}

/** Compose invalidateDraw. */
fun v63.C(node: ModifierNodeBase) = node.invalidateDraw()

/** Compose's ViewConfiguration, the part read here: b is the long-press timeout in milliseconds. */
class ViewTimeouts : kx7 {
    fun b(): Long = android.view.ViewConfiguration.getLongPressTimeout().toLong()

    /** The minimum touch target, 48dp square (a packed DpSize; GestureSelector's touch padding). */
    override fun d(): Long = (48f.toRawBits().toLong() shl 32) or (48f.toRawBits().toLong() and 0xFFFFFFFFL)

    /** The touch slop: Android's 8dp at the screen's density (GestureSelector's tap slop). */
    override fun f(): Float = 8f * android.content.res.Resources.getSystem().displayMetrics.density
}

/** Compose's HapticFeedback: a performs the feedback of the given type. */
fun interface wn2 {
    fun a(type: Int)
}

/** A composition local whose values are of type T (cy0.t, cy0.l). */
class TypedLocal<T>(defaultValue: Any?) : g42(defaultValue)

/** Compose currentValueOf(local) from a node: the local's value where the node sits. */
@Suppress("UNCHECKED_CAST")
fun <T> zb1.y(node: ModifierNodeBase, local: TypedLocal<T>): T = AtomicHelper.currentValueOf(node, local) as T

/**
 * Compose's combined-clickable node, its long-press part: X is the long-click action, Y whether it gives haptic
 * feedback; f0/d0/c0 and m0/k0/j0 are the two press trackers' fired flag, timeout job and press.
 */
open class ts0 : ModifierNodeBase() {
    @JvmField var X: (() -> kotlin.Unit)? = null
    @JvmField var Y: Boolean = false
    @JvmField var f0: Boolean = false
    @JvmField var d0: Job? = null
    @JvmField var c0: Any? = null
    @JvmField var m0: Boolean = false
    @JvmField var k0: Job? = null
    @JvmField var j0: Any? = null
}
