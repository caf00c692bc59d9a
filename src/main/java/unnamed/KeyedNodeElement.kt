/*
 * Creates a KeyedNode for a key and updates an existing node's key; equality and hash vary only
 * with the key.
 */
package unnamed

private class KeyedNodeElement(val key: ItemKey) : im4<KeyedNode>() {
    override fun f(): KeyedNode = KeyedNode(key)
    override fun h(node: KeyedNode) { node.key = key }

    override fun equals(other: Any?): Boolean {
        if (other !is KeyedNodeElement) return false
        return key == other.key && BookUtils.TOP_START == BookUtils.TOP_START
    }

    override fun hashCode(): Int = (key.hashCode() * 31 + (-1.0f).hashCode() * 31 + (-1.0f).hashCode()) * 31
}
