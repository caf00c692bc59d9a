package unnamed

/**
 * Element that creates a [PainterNode] filling [shape] with [color] at full opacity.
 */
internal class ShapedColorElement(
    val color: Long,
    val shape: NodeShape,
) : NodeElement<PainterNode>() {
    /**
     * Fixed at full opacity but still part of equals and hashCode.
     */
    val alpha: Float = 1.0f

    override fun create() =
        PainterNode().also {
            it.color = color
            it.shape = shape
            // Unspecified size: both packed float halves are NaN.
            it.size = 9205357640488583168L
        }

    override fun update(node: PainterNode) {
        node.color = color
        // Semantics are invalidated only on a shape change, while drawing is invalidated on every
        // update.
        if (node.shape != shape) {
            node.shape = shape
            SectionHost.invalidateSemantics(node)
        }
        CharUtil.invalidateDraw(node)
    }

    /**
     * Colors are compared through sameColor rather than plain Long equality.
     */
    override fun equals(other: Any?) =
        other is ShapedColorElement &&
            HashUtil.sameColor(color, other.color) &&
            alpha == other.alpha &&
            shape == other.shape

    override fun hashCode(): Int {
        // 961 is 31 * 31, matching the two mixing steps that follow.
        val result = color.hashCode() * 961
        return shape.hashCode() + FloatHashing.mix(alpha, result, 31)
    }
}
