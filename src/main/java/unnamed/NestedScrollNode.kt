/*
 * Passes nested scroll and fling amounts between this node's own connection (parentConnection) and
 * the nearest ancestor NestedScrollNode. In the pre phases (readPosition, openStream) the ancestor
 * chain consumes first and the own connection gets what is left. In the post phases (writeBytes,
 * openRange) the own connection consumes first and the ancestor gets the rest. Attach and detach
 * wire the node to its dispatcher, and detach also caches the ancestor in parent.
 * findNearestParent supplies the ancestor for every phase and for coroutineScope.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

class NestedScrollNode(
    var parentConnection: FlowControl,
    dispatcher: NestedScrollDispatcher?
) : ModifierNode(),
    FlowControl,
    TraversableNode {
    /**
     * A missing dispatcher is replaced by a fresh one, so the property is never null.
     */
    var dispatcher: NestedScrollDispatcher = dispatcher ?: NestedScrollDispatcher()
    /**
     * Set only by detachConnection and read only by openRange while the node is detached.
     */
    private var parent: NestedScrollNode? = null

    override val traverseKey: Any = "androidx.compose.ui.input.nestedscroll.NestedScrollNode"

    override fun attachConnection() {
        with(dispatcher) {
            parentConnection = this@NestedScrollNode
            parentCoroutineScope = null
        }
        parent = null

        // The lambda reads coroutineScope on each call, so the nearest parent's scope is looked up
        // at call time rather than at attach time.
        dispatcher.connectionHolder = { coroutineScope }
        dispatcher.scope = nodeCoroutineScope
    }

    override fun detachConnection() {
        val holder = CursorHolder(0)

        // The ancestor search writes its result into holder; a missing ancestor leaves parent
        // null.
        visitAncestors(this, TraverseOrder(2, holder))
        parent = holder.value as NestedScrollNode?

        dispatcher.parentCoroutineScope = parent

        // The identity check leaves the connection alone if another node has already registered
        // itself on the same dispatcher.
        if (dispatcher.parentConnection === this@NestedScrollNode) {
            dispatcher.parentConnection = null
        }
    }

    fun readPosition(
        source: Int,
        delta: ScrollOffset
    ): ScrollOffset {
        val parentNode = if (isAttached) findNearestParent() else null
        // For example, if the ancestors consume 3 of a delta of 10, the own connection is offered
        // 7 and the result is 3 plus its share.
        val parentPreConsumed = parentNode?.readPosition(source, delta) ?: ScrollOffset(0L)
        val selfPreConsumed = parentConnection.readPosition(source, delta - parentPreConsumed)

        return parentPreConsumed + selfPreConsumed
    }

    fun writeBytes(
        source: Int,
        delta: ScrollOffset,
        parentRemaining: ScrollOffset
    ): ScrollOffset {
        val selfPostConsumed = parentConnection.writeBytes(source, delta, parentRemaining)
        val parentNode = if (isAttached) findNearestParent() else null
        // The ancestor sees the delta plus what this node consumed, and the remaining amount minus
        // it.
        val parentPostConsumed = parentNode?.writeBytes(
            source,
            delta + selfPostConsumed, parentRemaining - selfPostConsumed
        ) ?: ScrollOffset(0L)

        return selfPostConsumed + parentPostConsumed
    }

    suspend fun openRange(
        consumed: FlingVelocity,
        available: FlingVelocity
    ): FlingVelocity {
        val selfConsumed = parentConnection.openRange(consumed, available)
        // while detached the parent remembered on detach is used
        val parentNode = if (isAttached) findNearestParent() else parent
        val parentConsumed = parentNode?.openRange(
            consumed + selfConsumed,
            available - selfConsumed
        ) ?: FlingVelocity(0L)

        return selfConsumed + parentConsumed
    }

    suspend fun openStream(available: FlingVelocity): FlingVelocity {
        val parentNode = if (isAttached) findNearestParent() else null
        // Without an attached ancestor the parent share is zero, so the own connection is offered
        // the full velocity.
        val parentPreConsumed = parentNode?.openStream(available) ?: FlingVelocity(0L)
        val selfPreConsumed = parentConnection.openStream(available - parentPreConsumed)

        return parentPreConsumed + selfPreConsumed
    }

    // FlowControl's packed-long forms of the four calls above (the suspend ones answer FlowResult,
    // as FlowControl's callers expect).
    override fun readPosition(mode: Int, value: Long): Long = readPosition(mode, ScrollOffset(value)).packed

    /**
     * These overloads only wrap the longs into the value types and unwrap the result, so both
     * forms behave the same.
     */
    override fun writeBytes(mode: Int, first: Long, second: Long): Long =
        writeBytes(mode, ScrollOffset(first), ScrollOffset(second)).packed

    override suspend fun openRange(first: Long, second: Long): Any? =
        FlowResult(openRange(FlingVelocity(first), FlingVelocity(second)).packed)

    override suspend fun openStream(value: Long): Any? = FlowResult(openStream(FlingVelocity(value)).packed)

    val coroutineScope: CoroutineScope
        get() {
            val scope = findNearestParent()?.coroutineScope
            // an active scope of the nearest parent wins,
            // otherwise the scope attached to the dispatcher is used
            val result = if (scope != null) {
                // An inactive parent scope is ignored, as if no parent existed.
                if (scope.isActive) scope else null
            } else null

            // Throws if no parent scope is active and the dispatcher has no scope.
            return result ?: dispatcher.scope
                ?: throw IllegalStateException("in order to access nested coroutine scope you need to attach dispatcher to the `Modifier.nestedScroll` first.")
        }

    // Walks up the ancestors (traversable kind, mask 0x40000) looking for the nearest node
    // of this class with the same traverse key.
    fun findNearestParent(): NestedScrollNode? {
        // A detached node has no ancestors to report.
        if (!isAttached) {
            return null
        }
        if (!node.isAttached) {
            preconditionFailed("visitAncestors called on an unattached node")
        }
        var current = node.parentNode
        var layoutNode: LayoutTreeNode? = layoutNodeOf(this)
        while (layoutNode != null) {
            // Skips whole layout nodes whose children carry no 0x40000 bit.
            if ((layoutNode.nodes.head.aggregateChildKindSet and 0x40000) != 0) {
                while (current != null) {
                    if ((current.kindSet and 0x40000) != 0) {
                        var candidate: ModifierNode? = current
                        var stack: NodeVector? = null
                        while (candidate != null) {
                            if (candidate is TraversableNode) {
                                if (traverseKey == candidate.traverseKey &&
                                    NestedScrollNode::class.java === candidate.javaClass
                                ) {
                                    return candidate as NestedScrollNode
                                }
                            }
                            // Searches the delegates of a delegating node depth first and does not
                            // skip them.
                            if ((candidate.kindSet and 0x40000) != 0 && candidate is DelegatingModifierNode) {
                                var delegate = candidate.delegate
                                var count = 0
                                // With one matching delegate the search continues straight into
                                // it; with more, all of them go onto a stack that starts with 16
                                // slots.
                                while (delegate != null) {
                                    if ((delegate.kindSet and 0x40000) != 0) {
                                        count++
                                        if (count == 1) {
                                            candidate = delegate
                                        } else {
                                            if (stack == null) {
                                                stack = NodeVector(arrayOfNulls<ModifierNode>(16))
                                            }
                                            if (candidate != null) {
                                                stack.add(candidate)
                                                candidate = null
                                            }
                                            stack.add(delegate)
                                        }
                                    }
                                    delegate = delegate.childNode
                                }
                                if (count == 1) {
                                    continue
                                }
                            }
                            // With no matching delegate, or after pushing several, the next
                            // candidate is taken from the stack; null ends the loop.
                            candidate = popOrNull(stack)
                        }
                    }
                    current = current.parentNode
                }
            }
            layoutNode = layoutNode.parentLayoutNode()
            // Each parent layout node is scanned from its tail, so nearer nodes are checked first.
            current = layoutNode?.nodes?.tail
        }
        return null
    }
}
