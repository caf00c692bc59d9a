/*
 * Compose modifier element carrying a nullable DownloadSource into its ValueNode on create and
 * update; equality and hash follow the value, null hashing to 0.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

private class ValueNodeElement(
    private val value: DownloadSource?,
) : ModifierNodeElement<ValueNode>() {

    override fun create() = ValueNode(value)

    override fun update(node: ValueNode) {
        node.setValue(value)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ValueNodeElement) return false

        return value == other.value
    }

    override fun hashCode(): Int {
        return value?.hashCode() ?: 0
    }
}
