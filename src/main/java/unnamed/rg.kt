package unnamed

import androidx.compose.ui.input.pointer.PointerInputEventHandler

/**
 * Stand-in under its shrunk name, written from its caller (AppHelpers.drawStyledBox, kind 2;
 * Compose's detectDragGestures(onDrag)): each move of a pressed pointer is handed to onDrag with the
 * change and the move (an Offset, Payload: x and y float bits high and low), and consumed.
 */
class rg(@Suppress("UNUSED_PARAMETER") kind: Int, private val onDrag: nh2) : PointerInputEventHandler {
    override suspend fun invoke(scope: PointerScope): Any? {
        return scope.awaitPointerEventScope<Any?> {
            while (true) {
                for (change in awaitPointerEvent().changes) {
                    if (change.pressed && change.previousPressed && change.position != change.previousPosition) {
                        onDrag.invoke(change, Payload(minus(change.position, change.previousPosition)))
                        change.consume()
                    }
                }
            }
        }
    }

    private fun minus(a: Long, b: Long): Long {
        val x = Float.fromBits((a shr 32).toInt()) - Float.fromBits((b shr 32).toInt())
        val y = Float.fromBits(a.toInt()) - Float.fromBits(b.toInt())
        return Size.of(x, y)
    }
}
