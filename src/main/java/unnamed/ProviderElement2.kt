/*
 * Creates a qg0 node for provider; on update, it writes the provider into the existing node and
 * calls Q0.
 */
package unnamed

internal class ProviderElement2(private val provider: kh2) :
    im4<dm4>() {
    override fun f(): dm4 = qg0(rg0(), provider)

    override fun h(node: dm4) {
        (node as qg0).run {
            B = provider
            Q0()
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProviderElement2) return false
        // Identity comparison; hashCode stays consistent because identical providers share one
        // hash.
        return provider === other.provider
    }

    override fun hashCode(): Int = provider.hashCode()
}
