/*
 * Creates and updates ScrollPositionTracker nodes. Each one gets the key as its emitter, and its
 * lastOffset is reset to the same fixed value on both create and update.
 */
package unnamed

internal class KeyedElement(
    val key: SuspendStep
) : ModifierNodeElement<ScrollPositionTracker>() {
    override fun create(): ScrollPositionTracker {
        val tracker = ScrollPositionTracker()
        tracker.emitter = key
        tracker.lastOffset = -9223372034707292160L
        return tracker
    }

    override fun update(emitter: ScrollPositionTracker) {
        emitter.emitter = key
        emitter.lastOffset = -9223372034707292160L
    }

    /**
     * Equality compares the key by identity, so an equal but distinct key instance makes the
     * element unequal.
     */
    override fun equals(other: Any?): Boolean = this === other || other is KeyedElement && key === other.key

    override fun hashCode(): Int = key.hashCode()
}
