/*
 * A modifier element attaches a SuspendStep callback to a SourceNode, and
 * SourceElements.onGloballyPositioned builds it.
 */
package unnamed

private class SourceElement(
    val reference: SuspendStep
) : ModifierNodeElement<ModifierNode>() {
    override fun create(): ModifierNode {
        val node = SourceNode()
        node.reference = reference
        return node
    }

    /**
     * The callback is reassigned on every update, so an existing node keeps the latest one without
     * being recreated.
     */
    override fun update(node: ModifierNode) {
        (node as SourceNode).reference = reference
    }

    override fun hashCode(): Int {
        return reference.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SourceElement) return false
        // Equality is by identity, so two elements with equal but distinct callbacks differ and
        // the node is updated.
        return reference === other.reference
    }
}

/** Modifier.onGloballyPositioned (ModifierKt.withCallback): the callback gets the node's coordinates when they change. */
object SourceElements {
    @JvmStatic
    fun onGloballyPositioned(modifier: Modifier2, callback: SuspendStep): Modifier2 = modifier.then(SourceElement(callback))
}
