/*
 * Compose modifier element that builds a BorderNode from its four settings and, on later
 * recompositions, copies new settings into the existing node instead of building a new one. equals
 * and hashCode decide whether two elements count as the same.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement
import kotlinx.coroutines.launch

class BorderElement(
    private val enabled: Boolean,
    private val shape: () -> Any?,
    private val brush: LazySerializer,
    private val width: Float,
) : ModifierNodeElement<BorderNode>() {

    override fun create(): BorderNode = BorderNode(enabled, shape, brush, width)

    override fun update(node: BorderNode) {
        node.shape = shape
        // Set on every update whether or not any value changed, so the node's draw cache is always
        // flagged stale.
        node.drawCacheInvalid = true
        node.serializer = brush
        node.width = width
        if (node.enabled != enabled) {
            node.enabled = enabled
            node.coroutineScope.launch {
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        // shape is compared by reference, so a new lambda with the same body counts as different;
        // width uses compareTo, so NaN equals NaN but 0f and -0f differ.
        return this === other || (other is BorderElement &&
            enabled == other.enabled &&
            shape === other.shape &&
            brush == other.brush &&
            width.compareTo(other.width) == 0)
    }

    override fun hashCode(): Int {
        var result = enabled.hashCode()
        // a constant flag that is always set is part of the hash
        result = 31 * result + true.hashCode()
        result = 31 * result + (shape.hashCode())
        result = 31 * result + (brush.hashCode())
        result = 31 * result + (width.hashCode())
        return result
    }
}
