/*
 * Singleton modifier element that creates an EmptyNode, never updates it, and equals only itself.
 */
package unnamed

object EmptyAdapter : ModifierNodeElement<ModifierNode>() {
    override fun create() = EmptyNode(0, null, 15)
    override fun update(node: ModifierNode) {}
    override fun equals(other: Any?) = other === this
    override fun hashCode() = 1739042953
}
