/*
 * Element that creates or updates an a82 node with the given shape and A fixed at 1.0f. Equality
 * compares shape by identity, not by equals.
 */
package unnamed

private class ShapeElement(val shape: mn1) : im4<a82>() {
    override fun f(): a82 = a82().also {
        it.z = shape
        it.A = 1.0f
    }

    override fun h(node: a82) {
        node.z = shape
        node.A = 1.0f
    }

    override fun hashCode(): Int = shape.hashCode() * 31 + 1.0f.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ShapeElement) return false
        return shape === other.shape
    }
}
