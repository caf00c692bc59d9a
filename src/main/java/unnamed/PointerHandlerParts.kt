// Stand-ins written from their caller (DelegatingDensity, Compose's PointerEventHandlerCoroutine): the
// pointer-input node as its handler coroutines see it and the pointer-event names they use.
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/** Compose PointerEventPass: the pass a handler waits for. */
enum class pn5 { Initial, Main, Final }

/** Compose PointerEventTimeoutCancellationException: a withTimeout wait for pointer events ran out. */
class qn5(timeMillis: Long) : CancellationException("Timed out waiting for $timeMillis ms") {
    override fun fillInStackTrace(): Throwable = this
}

/** Compose's CancelTimeoutCancellationException (m): ends a withTimeout's timer job once the block is done. */
object ej0 {
    @JvmField val m = CancellationException("The timeout job is no longer needed")
}

/** Job.cancel(cause) under its shrunk name. */
fun Job.a(cause: CancellationException?) = cancel(cause)

/** The handler coroutines a pointer-input node runs; j takes one out when it completes. */
class PointerHandlers : ArrayList<Any?>() {
    fun j(handler: Any?) = remove(handler)
}

/**
 * Compose SuspendingPointerInputModifierNodeImpl as its handler coroutines read it: b is the density,
 * F guards the handler list E, E0 the node's coroutine scope, I its size (an IntSize, width high), and
 * v0 turns a DpSize into pixels (packed floats).
 */
abstract class a67 : ModifierNode(), gi1 {
    @JvmField val F = Any()
    @JvmField val E = PointerHandlers()
    @JvmField var I = 0L

    override fun getDensity(): Float = coordinator?.density ?: 1f

    override fun getFontScale(): Float = coordinator?.fontScale ?: 1f

    fun E0(): CoroutineScope = nodeCoroutineScope

    fun b(): Float = density

    fun v0(dpSize: Long): Long {
        val width = toPx(Float.fromBits((dpSize ushr 32).toInt()))
        val height = toPx(Float.fromBits((dpSize and 0xFFFFFFFFL).toInt()))
        return Size.of(width, height)
    }
}


/** LayoutNode.viewConfiguration: what LocalViewConfiguration gives where the layout node sits. */
val LayoutTreeNode.L: kx7
    get() {
        val local = CompositionLocalKeys.viewConfiguration
        return ((compositionLocals as? ComposeContext)?.get(local) ?: local.defaultValue()) as kx7
    }
