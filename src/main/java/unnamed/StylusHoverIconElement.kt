/*
 * Modifier element for StylusHoverIconNode. Create builds a node from the shared
 * AtomicHelper.stylusIcon and the optional touch-bounds expansion. Update reapplies both values to
 * an existing node.
 */
package unnamed

internal class StylusHoverIconElement(
    val touchBoundsExpansion: Starling?
) : ModifierNodeElement<StylusHoverIconNode>() {
    override fun create(): StylusHoverIconNode = StylusHoverIconNode(
        AtomicHelper.stylusIcon,
        touchBoundsExpansion
    )

    override fun update(node: StylusHoverIconNode) {
        val icon = AtomicHelper.stylusIcon
        // The icon is swapped only when it differs, and invalidate is called only if the node is
        // attached.
        if (node.icon != icon) {
            node.icon = icon
            if (node.isAttached) {
                node.invalidate()
            }
        }
        // The expansion is assigned on every update without a change check, and it may be null.
        node.touchBoundsExpansion = touchBoundsExpansion
    }

    override fun equals(other: Any?): Boolean =
        this === other ||
            other is StylusHoverIconElement && AtomicHelper.stylusIcon == AtomicHelper.stylusIcon && touchBoundsExpansion == other.touchBoundsExpansion

    /**
     * The fixed terms are the same for every element, so only the expansion changes the hash, with
     * null adding 0.
     */
    override fun hashCode(): Int = 31 * (31 * 1022 + false.hashCode()) + (touchBoundsExpansion?.hashCode() ?: 0)

    override fun toString(): String =
        "StylusHoverIconModifierElement(" + "icon=" + AtomicHelper.stylusIcon + ", " + "overrideDescendants=" + false + ", " + "touchBoundsExpansion=" + touchBoundsExpansion + ')'
}
