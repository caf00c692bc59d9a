/*
 * Open modifier element whose create returns source.node, whose update does nothing, and which
 * equals only itself.
 */
package unnamed

open class SourceAdapter(val source: NodeSource) : ModifierNodeElement<ModifierNode>() {
    override fun create() = source.node
    override fun update(node: ModifierNode) {}
    override fun equals(other: Any?) = other === this
    override fun hashCode() = source.node.hashCode()
}
