/*
 * Node element that creates a ModelNode for its ModelSource and, on update, reassigns that source
 * to an existing node. Equality compares the source by reference.
 */
package unnamed

internal class ModelKey(
    val model: ModelSource,
) : NodeElement<ModelNode>() {
    override fun create(): ModelNode = ModelNode(model)

    override fun update(node: ModelNode) {
        node.model = model
    }

    override fun equals(other: Any?): Boolean =
        this === other ||
            (other is ModelKey && model === other.model)

    override fun hashCode(): Int = model.hashCode()
}
