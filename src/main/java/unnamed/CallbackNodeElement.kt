/*
 * Wraps a callback as a Compose modifier element whose node gets the current callback on create
 * and update.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

class CallbackNodeElement(
    private val callback: () -> Unit
) : ModifierNodeElement<CallbackNode>() {

    override fun create() = CallbackNode(callback)

    override fun update(node: CallbackNode) {
        node.callback = callback
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CallbackNodeElement) return false

        // Identity comparison: a new lambda instance makes elements unequal, so update runs.
        return callback === other.callback
    }

    override fun hashCode(): Int {
        return callback.hashCode()
    }
}
