// Written from its caller (CommonUtils.selectionHandleIcon): Compose's Modifier.drawWithCache as the
// selection handle calls it, and the handle icon it draws.
package unnamed

import android.graphics.Paint
import android.graphics.Path

/**
 * Compose Modifier.drawWithCache: the block draws the node (calling drawContent where the content
 * goes) each time it is drawn; the handle's shape is cheap, so nothing is kept between draws.
 */
fun GraphicsHelpers.drawWithCache(modifier: Any?, onDraw: (DrawingScope) -> Any?): Modifier2 =
    NodeLayout.modifier(modifier).then(CacheDrawElement(onDraw))

class CacheDrawElement(private val onDraw: (DrawingScope) -> Any?) : ModifierNodeElement<CacheDrawElement.Node>() {
    override fun create(): Node = Node().also { it.onDraw = onDraw }

    override fun update(node: Node) {
        node.onDraw = onDraw
        node.invalidateDraw()
    }

    override fun equals(other: Any?): Boolean = other is CacheDrawElement && other.onDraw == onDraw
    override fun hashCode(): Int = onDraw.hashCode()

    class Node : ModifierNodeBase(), DrawNode {
        var onDraw: (DrawingScope) -> Any? = {}
        override fun draw(scope: DrawingScope) {
            onDraw(scope)
        }
    }
}

/**
 * The selection handle's icon (Compose's drawSelectionHandle): the content, then, while iconVisible,
 * a drop in the selection handle colour: a circle as wide as the node with its top corner squared
 * (top-right for the left handle, top-left for the right one). kind is the compiler's lambda tag.
 */
class HandleIconDrawLambda(
    @Suppress("UNUSED_PARAMETER") kind: Int,
    private val iconVisible: () -> Boolean,
    private val isLeft: Boolean,
) : (DrawingScope) -> Any? {
    override fun invoke(scope: DrawingScope): Any? {
        scope.drawContent()
        if (!iconVisible()) return kotlin.Unit
        val radius = scope.width / 2f
        val path = Path().apply {
            addCircle(radius, radius, radius, Path.Direction.CW)
            addRect(if (isLeft) radius else 0f, 0f, if (isLeft) 2 * radius else radius, radius, Path.Direction.CW)
        }
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = HANDLE_COLOR }
        scope.canvas.nativeCanvas.drawPath(path, paint)
        return kotlin.Unit
    }

    private companion object {
        /** Compose's default selection handle colour. */
        const val HANDLE_COLOR = 0xFF4286F4.toInt()
    }
}
