// Stand-ins written from their callers (OffsetElement, ShapedColorElement, CoreTextFieldSemanticsElement):
// the node helpers and hash mixing those elements call.
package unnamed

import android.text.TextPaint

/** Compose DelegatableNode.requireLayoutNode, as the elements call it unqualified. */
fun requireLayoutNode(node: ModifierNodeBase): LayoutTreeNode = NodeUtils.requireLayoutNode(node)

/** Compose invalidateMeasurement: the node's layout node measures again. */
fun invalidateMeasurement(node: ModifierNodeBase) = node.requestRemeasure()

/** Compose resolveDefaults(TextStyle, LayoutDirection): a style with no font size gets the default 14.sp. */
fun resolveStyle(style: yc7, @Suppress("UNUSED_PARAMETER") direction: LayoutDirection): yc7 =
    if (style.fontSize != 0L) style
    else yc7(style.color, 0x1_0000_0000L or (14f.toRawBits().toLong() and 0xFFFFFFFFL), style.fontWeight, style.platformStyle,
        style.letterSpacing, style.lineHeight, style.lineHeightStyle)

/**
 * Compose's heightInLines node: keeps the content between minLines and maxLines lines of
 * target's text tall; cachedMinHeight/cachedMaxHeight hold those heights in pixels (-1 until measured, refreshed
 * after needsRefresh).
 */
class OffsetNode : ModifierNode(), LayoutModifierNode {
    lateinit var target: yc7
    var resolvedTarget: yc7? = null
    var minLines = 1
    var maxLines = Int.MAX_VALUE
    var cachedMinHeight = -1
    var cachedMaxHeight = -1
    var needsRefresh = true

    private fun lineHeightPx(scope: MeasureScope): Float {
        val style = resolvedTarget ?: resolveStyle(target, scope.layoutDirection)
        val scale = scope.density * scope.fontScale
        if (style.lineHeight and 0xFF_0000_0000L == 0x1_0000_0000L) return Float.fromBits(style.lineHeight.toInt()) * scale
        val paint = TextPaint(TextPaint.ANTI_ALIAS_FLAG)
        paint.textSize = ComposeText.spOf(style.fontSize, 14f) * scale
        return paint.getFontMetricsInt(null).toFloat()
    }

    override fun measure(scope: MeasureScope, measurable: Measurable, constraints: Long): LayoutResult {
        if (needsRefresh || cachedMinHeight < 0) {
            val line = lineHeightPx(scope)
            cachedMinHeight = Math.round(line * minLines)
            cachedMaxHeight = if (maxLines == Int.MAX_VALUE) Constraints.INFINITY else Math.round(line * maxLines)
            needsRefresh = false
        }
        val maxHeight = cachedMaxHeight.coerceIn(Constraints.minHeight(constraints), Constraints.maxHeight(constraints))
        val minHeight = cachedMinHeight.coerceIn(Constraints.minHeight(constraints), maxHeight)
        val placeable = measurable.measure(Constraints.of(Constraints.minWidth(constraints), Constraints.maxWidth(constraints), minHeight, maxHeight))
        return scope.layout(placeable.width, placeable.height, null, SelectionPathDrawer(placeable, 0, 0, 0))
    }
}

/** Compose's Shape under the name ShapedColorElement gives its node. */
typealias NodeShape = qq6

/** Hash steps of the compiled data-class hashCodes: the value's hash added to the running result, times the factor. */
object FloatHashing {
    @JvmStatic
    fun mix(value: Float, result: Int, factor: Int): Int = (result + value.hashCode()) * factor
}

object BooleanHashing {
    @JvmStatic
    fun mix(result: Int, factor: Int, value: Boolean): Int = (result + value.hashCode()) * factor
}
