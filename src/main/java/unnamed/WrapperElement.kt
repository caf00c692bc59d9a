/*
 * A modifier element binds a DownloadSource to a KeepAliveController node.
 */
package unnamed

internal class WrapperElement(
    val target: DownloadSource,
) : ModifierNodeElement<ModifierNode>() {

    override fun create() = KeepAliveController().also { it.target = target }

    override fun update(node: ModifierNode) {
        val controller = node as KeepAliveController
        if (controller.target != target) {
            // The lock held for the old target is released before the new target is set, so a
            // changed source does not keep the earlier lock held.
            controller.releaseHeldLock()
            controller.target = target
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WrapperElement) return false
        return other.target == target
    }

    override fun hashCode(): Int = 31 * target.hashCode()
}
