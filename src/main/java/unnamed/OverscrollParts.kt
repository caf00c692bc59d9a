// Stand-ins written from their caller (StretchOverscrollEffect, Material 3's pull-to-refresh node):
// the delegating node it extends, its nested-scroll connection type and Velocity under the names it uses.
package unnamed

/** Compose Velocity (packed x, y) as StretchOverscrollEffect builds it: the tree's FlowResult. */
typealias Velocity = FlowResult

/** Packs two floats into one Long (x high, y low), as Offset and Velocity hold them. */
object VelocityMath {
    @JvmStatic
    fun pack(x: Float, y: Float): Long = Size.of(x, y)
}

/** A node that takes part in nested scrolling (Compose NestedScrollConnection): FlowControl's four calls. */
interface OverscrollEffect : FlowControl

/**
 * Compose DelegatingNode as the pull-to-refresh node uses it: delegate attaches a node (its nested-scroll
 * node) beside this one, coroutineScope is the node's scope, active whether it is attached, and
 * canConsumeFling its shouldAutoInvalidate.
 */
abstract class OverscrollEffectBase : ModifierNode(), DelegatingModifierNode {
    final override var delegate: ModifierNode? = null
        private set

    open val canConsumeFling: Boolean = true

    val active: Boolean get() = isAttached

    override fun autoInvalidate(): Boolean = canConsumeFling

    fun coroutineScope() = nodeCoroutineScope

    fun <T : ModifierNode> delegate(node: T): T {
        delegate = node
        kindSet = kindSet or node.kindSet
        node.layoutNode = layoutNode
        node.coordinator = coordinator
        if (isAttached && !node.isAttached) {
            node.isAttached = true
            node.onAttach()
        }
        return node
    }

    override fun onDetach() {
        delegate?.let {
            if (it.isAttached) {
                it.onDetach()
                it.isAttached = false
            }
        }
        super.onDetach()
    }
}
