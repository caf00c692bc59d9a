package unnamed

/**
 * Written from its caller (ReferenceUtils.isPointWithinBounds): Compose's layout-coordinates
 * helpers under their compiled name. S is visibleBounds: the bounds of a layout in root
 * coordinates, clipped to the bounds of every layout that encloses it.
 */
object rm3 {
    @JvmStatic
    fun S(coordinates: ej3): RectBox {
        var bounds = boundsInRoot(coordinates as CoordinatorBase)
        var parent = enclosing(coordinates)
        while (parent != null) {
            val outer = boundsInRoot(parent)
            bounds = RectBox(
                maxOf(bounds.left, outer.left), maxOf(bounds.top, outer.top),
                minOf(bounds.right, outer.right), minOf(bounds.bottom, outer.bottom),
            )
            parent = enclosing(parent)
        }
        return if (bounds.left >= bounds.right || bounds.top >= bounds.bottom) RectBox.ZERO else bounds
    }

    private fun enclosing(coordinator: CoordinatorBase): CoordinatorBase? =
        coordinator.wrappedBy ?: coordinator.layoutNode.parent?.nodeChain?.inner

    private fun boundsInRoot(coordinator: CoordinatorBase): RectBox {
        val topLeft = coordinator.z(0L)
        val size = (java.lang.Float.floatToRawIntBits(coordinator.width.toFloat()).toLong() shl 32) or
            (java.lang.Float.floatToRawIntBits(coordinator.height.toFloat()).toLong() and 0xffffffffL)
        val bottomRight = coordinator.z(size)
        return RectBox(
            Float.fromBits((topLeft shr 32).toInt()), Float.fromBits(topLeft.toInt()),
            Float.fromBits((bottomRight shr 32).toInt()), Float.fromBits(bottomRight.toInt()),
        )
    }
}

/**
 * Written from its caller (ReferenceUtils.isPointWithinBounds): Compose's TextFieldSelectionManager
 * under its compiled name, the part read there: the field's layout state (d), the position of its
 * start or end selection handle (l, a packed offset), its toolbar and handle state (ContentRenderer).
 */
abstract class bb7 {
    @JvmField var d: TextFieldLayoutState? = null

    /** Whether the floating toolbar shows, and which handles the field shows. */
    @JvmField var showFloatingToolbar = false
    @JvmField var handleState = pn2.None

    abstract fun l(isStartHandle: Boolean): Long

    /** updateFloatingToolbar. */
    fun t(show: Boolean) {
        showFloatingToolbar = show
    }

    /** setHandleState. */
    fun q(state: pn2) {
        handleState = state
    }

    /** deselect (ToggleObserverAction, on losing focus): no handles and no toolbar show any more. */
    fun deselect(position: Any?) {
        handleState = pn2.None
        t(false)
    }

    /** enterSelectionMode: the selection handles show, and the toolbar when asked. */
    fun h(showFloatingToolbar: Boolean) {
        handleState = pn2.Selection
        t(showFloatingToolbar)
    }
}

/** Compose's HandleState under its compiled name: which handles a text field shows. */
enum class pn2 { None, Selection, Cursor }

/** The text field's layout state: the coordinates it was last placed at (c), null before layout. */
class TextFieldLayoutState(@JvmField var coordinates: ej3?) {
    fun c(): ej3? = coordinates
}
