/*
 * Modifier element that creates or updates an IntrinsicNode set to IntrinsicSize.Max and enabled.
 * It has no parameters, so every instance is equal and shares one hash.
 */
package unnamed

internal class MaxIntrinsicElement : ModifierNodeElement<IntrinsicNode>() {
    override fun create(): IntrinsicNode {
        val node = IntrinsicNode(0)
        node.intrinsicSize = IntrinsicSize.Max
        node.enabled = true
        return node
    }

    override fun update(node: IntrinsicNode) {
        node.intrinsicSize = IntrinsicSize.Max
        node.enabled = true
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        return other is MaxIntrinsicElement
    }

    override fun hashCode(): Int = IntrinsicSize.Max.hashCode() * 31 + true.hashCode()
}
