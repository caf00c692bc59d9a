package unnamed

/**
 * Compose CubicBezierEasing: the curve from (0, 0) to (1, 1) with control points (a, b) and (c, d);
 * a(fraction) finds the curve's y where its x is the fraction of elapsed time.
 */
class CubicBezierEasing(private val a: Float, private val b: Float, private val c: Float, private val d: Float) : it1 {
    override fun a(fraction: Float): Float {
        if (fraction <= 0f || fraction >= 1f) return fraction.coerceIn(0f, 1f)
        var lo = 0f
        var hi = 1f
        var t = fraction
        repeat(24) {
            t = (lo + hi) / 2
            if (bezier(t, a, c) < fraction) lo = t else hi = t
        }
        return bezier(t, b, d)
    }

    private fun bezier(t: Float, p1: Float, p2: Float): Float {
        val u = 1 - t
        return 3 * u * u * t * p1 + 3 * u * t * t * p2 + t * t * t
    }

    companion object {
        @JvmField
        val FAST_OUT_SLOW_IN = CubicBezierEasing(0.4f, 0f, 0.2f, 1f)
    }
}
