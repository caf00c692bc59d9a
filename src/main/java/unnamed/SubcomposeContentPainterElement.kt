/*
 * Data-class element that carries a painter and its drawing options into an a47 node. f creates
 * the node, and h copies every field onto an existing node. The hand-written hashCode and toString
 * keep a colorFilter slot that is always null.
 */
package unnamed

internal data class SubcomposeContentPainterElement(
    val painter: wd5,
    val alignment: vb,
    val contentScale: w21,
    val alpha: Float,
    val clipToBounds: Boolean,
    val contentDescription: String?,
) : im4<a47>() {
    override fun f(): a47 = a47(
        alignment,
        contentScale,
        alpha,
        clipToBounds,
        contentDescription,
        null,
    ).also { it.F = painter }

    override fun h(node: a47) {
        // Compared before painter is replaced, because afterwards node.F already holds the new
        // painter; the result decides whether c48.Q runs.
        val sameSize = ut6.a(node.F.h(), painter.h())

        node.F = painter
        node.z = alignment
        node.A = contentScale
        node.B = alpha
        node.C = clipToBounds
        // sz5.u is triggered only when the description actually changes, not on every update.
        if (node.D != contentDescription) {
            node.D = contentDescription
            sz5.u(node)
        }

        if (!sameSize) {
            c48.Q(node)
        }

        // Runs on every update, whatever changed.
        v63.C(node)
    }

    override fun hashCode(): Int {
        var result = painter.hashCode()
        result = 31 * result + alignment.hashCode()
        result = 31 * result + contentScale.hashCode()
        result = 31 * result + alpha.hashCode()
        // colorFilter is always null and contributes 0
        result = 31 * result
        result = 31 * result + clipToBounds.hashCode()
        result = 31 * result + (contentDescription?.hashCode() ?: 0)

        return result
    }

    override fun toString(): String =
        "SubcomposeContentPainterElement(" +
            "painter=$painter, " +
            "alignment=$alignment, " +
            "contentScale=$contentScale, " +
            "alpha=$alpha, " +
            "colorFilter=null, " +
            "clipToBounds=$clipToBounds, " +
            "contentDescription=$contentDescription" +
        ")"
}
