/*
 * Element that creates or updates an a23 node with A set to d23.Min and B true; all instances
 * compare equal.
 */
package unnamed

private class IntrinsicMinElement : im4<a23>() {
    override fun f() = a23(0).also {
        it.A = d23.Min
        it.B = true
    }

    override fun h(node: a23) {
        node.A = d23.Min
        node.B = true
    }

    override fun hashCode(): Int = d23.Min.hashCode() * 31 + true.hashCode()

    override fun equals(other: Any?): Boolean = other is IntrinsicMinElement
}
