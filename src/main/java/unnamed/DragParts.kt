package unnamed

import androidx.compose.ui.input.pointer.PointerInputEventHandler
import kotlinx.coroutines.CoroutineScope

/*
 * Written from their caller (ComposeLambdaContent.dragHandleSection, kind 26; Compose's
 * Modifier.draggable): a drag past the touch slop starts a drag interaction and tells the listener;
 * each move passes its delta; the release stops it. Leaving the composition cancels a running drag.
 */

/** Compose's DragInteraction: Start, and the Stop or Cancel of that start. */
sealed class DragInteraction {
    class Start : DragInteraction()

    class Stop(@JvmField val start: Start) : DragInteraction()

    class Cancel(@JvmField val start: Start) : DragInteraction()
}

/** The interaction source a draggable reports its drags to (Compose's MutableInteractionSource.tryEmit). */
interface DragTarget {
    fun tryEmit(interaction: DragInteraction): Boolean
}

/** The draggable's callbacks; positions and deltas are packed offsets (x high, y low, float bits). */
interface DragListener {
    fun onDragStarted(startPosition: Long)

    fun onDrag(delta: Long)

    fun onDragStopped()
}

/** The DisposableEffect (kind 6) that cancels a drag still running when the target changes or leaves. */
class ResourceEmitter(private val kind: Int, private val current: MutableStateHolder<Any?>, private val target: DragTarget) : (Any?) -> Any {
    override fun invoke(scope: Any?): Any {
        check(kind == 6) { "ResourceEmitter kind $kind" }
        return object : Disposable2 {
            override fun dispose() {
                (current.value as DragInteraction.Start?)?.let { target.tryEmit(DragInteraction.Cancel(it)) }
                current.value = null
            }
        }
    }
}

/** The pointer input handler: detects drags (8 dp of slop) and reports them to the latest listener. */
class DragHandler(
    @Suppress("UNUSED_PARAMETER") scope: CoroutineScope,
    private val current: MutableStateHolder<Any?>,
    private val target: DragTarget,
    private val latestListener: MutableStateHolder<Any?>,
) : PointerInputEventHandler {
    override suspend fun invoke(scope: PointerScope): Any? {
        detect(scope)
        return kotlin.Unit
    }

    private suspend fun detect(scope: PointerScope) {
        val slop = scope.toPx(8f)
        scope.awaitPointerEventScope {
            while (true) {
                val down = awaitPointerEvent().changes.firstOrNull { it.pressed && !it.previousPressed } ?: continue
                var dragging = false
                while (true) {
                    val change = awaitPointerEvent().changes.firstOrNull { it.id == down.id } ?: continue
                    val listener = latestListener.value as DragListener
                    if (!change.pressed) {
                        if (dragging) {
                            listener.onDragStopped()
                            (current.value as DragInteraction.Start?)?.let { target.tryEmit(DragInteraction.Stop(it)) }
                            current.value = null
                        }
                        break
                    }
                    val dx = x(change.position) - x(if (dragging) change.previousPosition else down.position)
                    val dy = y(change.position) - y(if (dragging) change.previousPosition else down.position)
                    if (!dragging && Math.hypot(dx.toDouble(), dy.toDouble()) > slop) {
                        dragging = true
                        val start = DragInteraction.Start()
                        target.tryEmit(start)
                        current.value = start
                        listener.onDragStarted(down.position)
                    }
                    if (dragging) {
                        change.consume()
                        listener.onDrag(pack(x(change.position) - x(change.previousPosition), y(change.position) - y(change.previousPosition)))
                    }
                }
            }
        }
    }

    private fun x(packed: Long): Float = java.lang.Float.intBitsToFloat((packed ushr 32).toInt())

    private fun y(packed: Long): Float = java.lang.Float.intBitsToFloat(packed.toInt())

    private fun pack(x: Float, y: Float): Long =
        Size.of(x, y)
}
