package unnamed

import android.os.SystemClock
import android.view.MotionEvent
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * Compose PointerInputChange: one pointer's state in an event. Positions pack x and y as float bits
 * (high, low) in the node's coordinates; a handler that uses the change consumes it.
 */
class PointerInputChange(
    @JvmField val id: Long,
    @JvmField val uptimeMillis: Long,
    @JvmField val position: Long,
    @JvmField val pressed: Boolean,
    @JvmField val previousPosition: Long,
    @JvmField val previousPressed: Boolean,
) {
    var isConsumed: Boolean = false
        private set

    fun consume() {
        isConsumed = true
    }
}

/** Compose PointerEvent: the changes of one input event. */
class PointerEvent(@JvmField val changes: List<PointerInputChange>)

/** Compose AwaitPointerEventScope: where a handler waits for the next pointer event. */
interface AwaitPointerEventScope : gi1 {
    /** The node's size, width and height packed high and low. */
    val size: Long

    suspend fun awaitPointerEvent(): PointerEvent
}

/** Compose PointerInputScope: the receiver of a pointerInput modifier's handler. */
interface PointerScope : gi1 {
    val size: Long

    suspend fun <R> awaitPointerEventScope(block: suspend AwaitPointerEventScope.() -> R): R
}

/**
 * Compose SuspendingPointerInputModifierNode: runs its handler as a coroutine from the first event
 * that reaches it (undispatched, so the events it waits for are handed over while the host
 * dispatches them); a new key restarts it, leaving the tree cancels it.
 */
class SuspendingPointerInputNode(
    @JvmField var key: Any?,
    @JvmField var handler: PointerInputEventHandler,
) : ModifierNodeBase(), InputNode, PointerScope, AwaitPointerEventScope {
    private var job: Job? = null
    private val awaiters = ArrayList<CancellableContinuation<PointerEvent>>()
    private var lastPosition = 0L
    private var lastPressed = false

    override var size: Long = 0L
        private set

    override fun getDensity(): Float = coordinator?.density ?: 1f

    override fun getFontScale(): Float = coordinator?.fontScale ?: 1f

    override fun onPointerEvent(action: Int, x: Float, y: Float, width: Int, height: Int): Boolean {
        size = PackedRange.pack(width, height)
        if (job == null) {
            job = CoroutineScope(Dispatchers.Unconfined).launch(start = CoroutineStart.UNDISPATCHED) {
                handler.invoke(this@SuspendingPointerInputNode)
            }
        }
        val pressed = action == MotionEvent.ACTION_DOWN || (action == MotionEvent.ACTION_MOVE && lastPressed)
        val position = Size.of(x, y)
        val change = PointerInputChange(0L, SystemClock.uptimeMillis(), position, pressed, if (lastPressed) lastPosition else position, lastPressed)
        lastPosition = position
        lastPressed = pressed
        val event = PointerEvent(listOf(change))
        val waiting = ArrayList(awaiters)
        awaiters.clear()
        for (continuation in waiting) continuation.resume(event)
        return change.isConsumed
    }

    override fun onCancelPointerInput() {
        lastPressed = false
    }

    override suspend fun <R> awaitPointerEventScope(block: suspend AwaitPointerEventScope.() -> R): R = block(this)

    override suspend fun awaitPointerEvent(): PointerEvent = suspendCancellableCoroutine { awaiters.add(it) }

    /** Stops the running handler; the next event starts it again. */
    fun resetPointerInputHandler() {
        job?.cancel()
        job = null
        awaiters.clear()
    }

    override fun onDetach() {
        resetPointerInputHandler()
    }

    /** Modifier element of a pointerInput modifier: the same handler keeps its node, a new key restarts it. */
    class Element(@JvmField val key: Any?, @JvmField val handler: PointerInputEventHandler) : ModifierNodeElement<SuspendingPointerInputNode>() {
        override fun create() = SuspendingPointerInputNode(key, handler)

        override fun update(node: SuspendingPointerInputNode) {
            if (node.key != key) node.resetPointerInputHandler()
            node.key = key
            node.handler = handler
        }

        override fun equals(other: Any?) = other is Element && other.key == key && other.handler === handler

        override fun hashCode() = (key?.hashCode() ?: 0) * 31 + System.identityHashCode(handler)
    }
}
