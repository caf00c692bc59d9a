/*
 * Modifier element carrying one SuspendStep key that create and update copy into a KeyNode;
 * equality compares that key by identity.
 */
package unnamed

class KeyAdapter(val key: SuspendStep) : ModifierNodeElement<ModifierNode>() {
    override fun create() = KeyNode().apply { key = this@KeyAdapter.key }
    override fun update(node: ModifierNode) { (node as KeyNode).key = key }
    override fun equals(other: Any?) = this === other || (other is KeyAdapter && key === other.key)
    override fun hashCode() = key.hashCode()
}
