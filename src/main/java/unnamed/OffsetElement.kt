/*
 * A modifier element passes a target and a min/max line pair to an OffsetNode, and it remeasures
 * that node only when one of the three values changes.
 */
package unnamed

private class OffsetElement(
    val target: yc7,
    val minLines: Int,
    val maxLines: Int
) : ModifierNodeElement<ModifierNode>() {
    override fun create(): ModifierNode {
        val node = OffsetNode()
        node.target = target
        node.minLines = minLines
        node.maxLines = maxLines
        // A new node starts with both cached heights at -1 instead of any earlier values.
        node.cachedMinHeight = -1
        node.cachedMaxHeight = -1
        return node
    }

    override fun update(node: ModifierNode) {
        val offsetNode = node as OffsetNode
        // When all three inputs are equal, update returns early and skips resolving the style and
        // invalidating measurement.
        if (offsetNode.target == target && offsetNode.minLines == minLines && offsetNode.maxLines == maxLines) {
            return
        }
        offsetNode.target = target
        offsetNode.minLines = minLines
        offsetNode.maxLines = maxLines
        // The style is resolved against the layout direction of the node, and then needsRefresh
        // and invalidateMeasurement make the next measure pass use it.
        offsetNode.resolvedTarget = resolveStyle(target, requireLayoutNode(offsetNode).layoutDirection)
        offsetNode.needsRefresh = true
        invalidateMeasurement(offsetNode)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        val element = other as? OffsetElement ?: return false
        return target == element.target && minLines == element.minLines && maxLines == element.maxLines
    }

    override fun hashCode(): Int {
        // Uses the same three fields as equals. For example, a hash of 1 with minLines 2 and maxLines 3 gives
        // (31 + 2) * 31 + 3 = 1026.
        return (target.hashCode() * 31 + minLines) * 31 + maxLines
    }
}
