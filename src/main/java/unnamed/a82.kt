package unnamed

/**
 * Compose FillNode under its obfuscated name, as ShapeElement (a fillMax element) sets it: z is the
 * direction to fill, A the fraction of the bounded incoming maximum it takes.
 */
class a82 : ModifierNode(), LayoutModifierNode {
    @JvmField var z: mn1 = mn1.Both
    @JvmField var A: Float = 1f

    override fun measure(scope: MeasureScope, measurable: Measurable, constraints: Long): LayoutResult {
        var minW = Constraints.minWidth(constraints)
        var maxW = Constraints.maxWidth(constraints)
        var minH = Constraints.minHeight(constraints)
        var maxH = Constraints.maxHeight(constraints)
        if (z != mn1.Vertical && Constraints.hasBoundedWidth(constraints)) {
            maxW = maxOf(minW, minOf(maxW, Math.round(maxW * A)))
            minW = maxW
        }
        if (z != mn1.Horizontal && Constraints.hasBoundedHeight(constraints)) {
            maxH = maxOf(minH, minOf(maxH, Math.round(maxH * A)))
            minH = maxH
        }
        val placeable = measurable.measure(Constraints.of(minW, maxW, minH, maxH))
        return scope.layout(placeable.width, placeable.height, fw1.l, SelectionPathDrawer(placeable, 0, 0, 0))
    }
}

/** Compose's fill Direction under its obfuscated name. */
enum class mn1 { Vertical, Horizontal, Both }
