/*
 * A stateless Compose modifier element with a single shared instance; update does nothing and
 * equality is identity.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

private object SingletonNodeElement : ModifierNodeElement<SingletonNode>() {

    override fun create() = SingletonNode()

    override fun update(node: SingletonNode) {
        // No-op
    }

    override fun equals(other: Any?): Boolean {
        return other === this
    }

    override fun hashCode(): Int {
        return -1929324230
    }
}
