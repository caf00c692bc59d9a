@file:JvmName("NestedScrollSupport")

package unnamed

import kotlinx.coroutines.CoroutineScope

// Written from NestedScrollNode's calls: Compose's nested-scroll dispatcher, the traversable-node
// kind and ancestor walk, and Offset/Velocity as packed-float value classes over FlowControl's longs.

private fun pack(x: Float, y: Float): Long =
    Size.of(x, y)

private fun xOf(packed: Long): Float = Float.fromBits((packed ushr 32).toInt())

private fun yOf(packed: Long): Float = Float.fromBits((packed and 0xFFFFFFFFL).toInt())

/** Compose Offset: x and y packed as two floats. */
@JvmInline
value class ScrollOffset(val packed: Long) {
    operator fun plus(other: ScrollOffset) =
        ScrollOffset(pack(xOf(packed) + xOf(other.packed), yOf(packed) + yOf(other.packed)))

    operator fun minus(other: ScrollOffset) =
        ScrollOffset(pack(xOf(packed) - xOf(other.packed), yOf(packed) - yOf(other.packed)))
}

/** Compose Velocity: x and y in pixels per second packed as two floats. */
@JvmInline
value class FlingVelocity(val packed: Long) {
    operator fun plus(other: FlingVelocity) =
        FlingVelocity(pack(xOf(packed) + xOf(other.packed), yOf(packed) + yOf(other.packed)))

    operator fun minus(other: FlingVelocity) =
        FlingVelocity(pack(xOf(packed) - xOf(other.packed), yOf(packed) - yOf(other.packed)))
}

/** Compose NestedScrollConnection's four calls in value-class form, over FlowControl's packed longs. */
fun FlowControl.readPosition(source: Int, available: ScrollOffset): ScrollOffset =
    ScrollOffset(readPosition(source, available.packed))

fun FlowControl.writeBytes(source: Int, consumed: ScrollOffset, available: ScrollOffset): ScrollOffset =
    ScrollOffset(writeBytes(source, consumed.packed, available.packed))

// Kotlin sees FlowControl's Continuation-taking methods as suspend funs answering FlowResult.
suspend fun FlowControl.openRange(consumed: FlingVelocity, available: FlingVelocity): FlingVelocity =
    FlingVelocity((openRange(consumed.packed, available.packed) as FlowResult).value)

suspend fun FlowControl.openStream(available: FlingVelocity): FlingVelocity =
    FlingVelocity((openStream(available.packed) as FlowResult).value)

/** Compose NestedScrollDispatcher: what a nested-scroll node hands to the scrollable that dispatches. */
class NestedScrollDispatcher {
    var parentConnection: FlowControl? = null
    var parentCoroutineScope: FlowControl? = null
    var connectionHolder: () -> CoroutineScope? = { null }
    var scope: CoroutineScope? = null
}

/** Compose TraversableNode: a node found by its key when walking the tree (kind bit 0x40000). */
interface TraversableNode {
    val traverseKey: Any
}

/** Compose DelegatingNode: a node whose work is done by a chain of delegate nodes. */
interface DelegatingModifierNode {
    val delegate: ModifierNode?
}

/** The ancestor visit of NestedScrollNode.detachConnection: kind 2 keeps the first ancestor met and stops. */
class TraverseOrder(private val kind: Int, private val holder: CursorHolder) : (TraversableNode) -> Boolean {
    override fun invoke(node: TraversableNode): Boolean {
        if (kind != 2) throw IllegalArgumentException("TraverseOrder kind $kind")
        holder.value = node
        return false
    }
}

/** The nearest node outward of this one in its layout node's chain (nodes that are not ModifierNode are passed over). */
val ModifierNodeBase.parentNode: ModifierNode?
    get() {
        val nodes = layoutNode?.modifierNodes() ?: return null
        var i = nodes.indexOf(this) - 1
        while (i >= 0) {
            val n = nodes[i]
            if (n is ModifierNode) return n
            i--
        }
        return null
    }

/** The nearest node inward of this one in its layout node's chain. */
val ModifierNodeBase.childNode: ModifierNode?
    get() {
        var n = child
        while (n != null && n !is ModifierNode) n = n.child
        return n as ModifierNode?
    }

/** A layout node's modifier chain as Compose's NodeChain: head (a sentinel before the first node) and tail (the innermost). */
class NodeChainView(private val owner: LayoutTreeNode) {
    val head: ModifierNodeBase
        get() = object : ModifierNode() {}.also { it.layoutNode = owner }

    val tail: ModifierNode?
        get() = owner.modifierNodes().lastOrNull { it is ModifierNode } as ModifierNode?
}

val LayoutTreeNode.nodes: NodeChainView get() = NodeChainView(this)

fun LayoutTreeNode.parentLayoutNode(): LayoutTreeNode? = parent

fun layoutNodeOf(node: ModifierNodeBase): LayoutTreeNode =
    node.layoutNode ?: throw IllegalStateException("Cannot obtain node coordinator. Is the Modifier.Node attached?")

fun preconditionFailed(message: String): Nothing = throw IllegalStateException(message)

fun popOrNull(stack: NodeVector?): ModifierNode? =
    if (stack == null || stack.size == 0) null else stack.removeAt(stack.size - 1) as ModifierNode?

/** Compose traverseAncestors: calls block on each ancestor with the same traverse key and class, nearest first, until it returns false. */
fun visitAncestors(from: ModifierNode, block: (TraversableNode) -> Boolean) {
    val key = (from as TraversableNode).traverseKey
    var layoutNode: LayoutTreeNode? = from.layoutNode
    var current: ModifierNode? = from.parentNode
    while (layoutNode != null) {
        while (current != null) {
            if (current is TraversableNode && current.traverseKey == key && current.javaClass === from.javaClass) {
                if (!block(current)) return
            }
            current = current.parentNode
        }
        layoutNode = layoutNode.parent
        current = layoutNode?.nodes?.tail
    }
}
