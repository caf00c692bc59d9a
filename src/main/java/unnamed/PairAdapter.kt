/*
 * Modifier element holding two optional SuspendStep values that create and update copy into a
 * PairNode; equality compares both by identity, and the hash is first times 31 plus second, with
 * null counting as 0.
 */
package unnamed

class PairAdapter(val first: SuspendStep?, val second: SuspendStep?) : ModifierNodeElement<ModifierNode>() {
    override fun create() = PairNode().apply { first = this@PairAdapter.first; second = this@PairAdapter.second }
    override fun update(node: ModifierNode) { (node as PairNode).first = first; node.second = second }
    override fun equals(other: Any?) = this === other || (other is PairAdapter && first === other.first && second === other.second)
    override fun hashCode() = (first?.hashCode() ?: 0) * 31 + (second?.hashCode() ?: 0)
}
