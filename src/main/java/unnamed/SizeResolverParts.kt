package unnamed

// Written from their callers (ConstraintMeasurer, Coil's ConstraintsSizeResolver; ProviderFactory's 4096 x 4096
// size): Coil's SizeResolver and Dimension, and Compose's LayoutModifier, under the names the callers use.

/** Coil's SizeResolver: the size (tt6) to load an image at, once it is known. */
interface ku6 : SizeProvider {
    suspend fun f(): tt6
}

/** Compose's LayoutModifier: measures the wrapped content (c is measure) and lays it out. */
interface mj3 {
    fun c(scope: ah4, measurable: tg4, constraints: Long): zg4
}

/** Coil's Dimension: the size of one axis, in pixels (cn1) or undefined (dn1.a). */
abstract class fn1

/** Coil's Dimension.Pixels; pf.L checks the value first. */
class cn1(@JvmField val a: Int) : fn1() {
    override fun equals(other: Any?): Boolean = other is cn1 && other.a == a
    override fun hashCode(): Int = a
    override fun toString(): String = a.toString()
}

/** Coil's Dimension.Undefined: no size on that axis. */
class dn1 private constructor() : fn1() {
    override fun toString(): String = "Dimension.Undefined"

    companion object {
        @JvmField val a = dn1()
    }
}
