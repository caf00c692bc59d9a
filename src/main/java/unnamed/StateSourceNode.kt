package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/*
 * Stand-ins written from their one caller, EditorActionHandler case 26 (a modifier node's handler given an Offset, its
 * packed long): the node finds its nearest ancestor AncestorSource (by traverse key) and, if there is one, launches
 * in its own scope a task that hands the request to that source; the source answers through a callback that reports
 * back to the node.
 */

/** The modifier node behind case 26: its coroutine scope lives while it is attached; onResult takes the source's answer. */
abstract class StateSourceNode : ModifierNode() {
    val coroutineScope: CoroutineScope
        get() = getNodeCoroutineScope()

    abstract fun onResult(packed: Long, result: Any?)
}

/** An ancestor node that serves StateSourceNode requests; found by StateSourceKey.KEY. */
interface AncestorSource : TraversableNode {
    suspend fun request(node: StateSourceNode, packed: Long, callback: (Any?) -> kotlin.Unit)
}

object StateSourceKey {
    @JvmField
    val KEY: Any = "unnamed.AncestorSource"
}

/** Hands the source's answer back to the node with the offset it asked about. */
class StateSourceCallback(private val node: StateSourceNode, private val packed: Long) : (Any?) -> kotlin.Unit {
    override fun invoke(result: Any?): kotlin.Unit = node.onResult(packed, result)
}

class StateSourceLaunchTask(
    private val node: StateSourceNode,
    private val packed: Long,
    private val source: AncestorSource,
    private val callback: StateSourceCallback,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> kotlin.Unit {
    override suspend fun invoke(scope: CoroutineScope): kotlin.Unit = source.request(node, packed, callback)
}

/** Compose findNearestAncestor(key): the nearest node outward of this one (its chain, then its parents' chains) with that traverse key. */
object NodeTraversal {
    @JvmStatic
    fun findAncestor(node: ModifierNode, key: Any): TraversableNode? {
        if (!node.isAttached) return null
        var current = node.parentNode
        var layoutNode: LayoutTreeNode? = node.layoutNode
        while (layoutNode != null) {
            while (current != null) {
                if (current is TraversableNode && current.traverseKey == key) return current
                current = current.parentNode
            }
            layoutNode = layoutNode.parentLayoutNode()
            current = layoutNode?.nodes?.tail
        }
        return null
    }
}
