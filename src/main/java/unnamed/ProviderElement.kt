package unnamed

/**
 * Element that hands [provider] to a [MappedValueNode]; when the provider instance
 * changes, the node recomputes its value from its current input.
 */
internal class ProviderElement(
    val provider: ValueMapper,
) : NodeElement<MappedValueNode>() {
    override fun create(): MappedValueNode =
        MappedValueNode(NodeDefaults.INITIAL).also { it.provider = provider }

    override fun update(node: MappedValueNode) {
        val p = provider
        // Acts only when the provider instance is swapped; an equal but distinct provider still
        // counts as a change.
        if (node.provider !== p) {
            node.provider = p
            val input = node.input
            // Without input nothing is mapped yet.
            if (input != null) {
                val mapped = p.provide(input) as MappedValue?
                if (mapped != node.value) {
                    node.value = mapped
                    node.onValueChanged()
                }
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProviderElement) return false
        return provider === other.provider
    }

    override fun hashCode(): Int = provider.hashCode()
}
