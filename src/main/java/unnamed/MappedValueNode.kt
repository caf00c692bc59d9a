package unnamed

/**
 * Compose's InsetsPaddingModifierNode as ProviderElement drives it: provider maps the insets it is
 * given (input) to the insets this node pads its content by (value); a new value measures again.
 */
class MappedValueNode(@JvmField var value: Any?) : ModifierNode(), LayoutModifierNode {
    @JvmField var provider: ValueMapper? = null
    @JvmField var input: Any? = null

    fun onValueChanged() = requestRemeasure()

    override fun measure(scope: MeasureScope, measurable: Measurable, constraints: Long): LayoutResult {
        val insets = value as? IntrinsicSizer ?: InsetsConsumingNode.NONE
        val direction = scope.layoutDirection
        val left = insets.getLeft(scope, direction)
        val top = insets.getTop(scope)
        val horizontal = left + insets.getRight(scope, direction)
        val vertical = top + insets.getBottom(scope)
        val placeable = measurable.measure(ConstraintMath.offset(-horizontal, -vertical, constraints))
        val width = ConstraintMath.constrainWidth(placeable.width + horizontal, constraints)
        val height = ConstraintMath.constrainHeight(placeable.height + vertical, constraints)
        return scope.layout(width, height, fw1.l, SelectionPathDrawer(placeable, left, top, 0))
    }
}

/** What ProviderElement hands its node: maps the node's input (window insets) to its value. */
fun interface ValueMapper {
    fun provide(input: Any): Any?
}

/** The value a MappedValueNode pads by (insets, an IntrinsicSizer). */
typealias MappedValue = Any

internal object NodeDefaults {
    /** A new node pads by nothing until its provider maps an input. */
    @JvmField val INITIAL: MappedValue = InsetsConsumingNode.NONE
}

/** Compose's ModifierNodeElement under the name the Kotlin elements extend. */
typealias NodeElement<N> = ModifierNodeElement<N>
