package unnamed

import kotlin.math.abs
import kotlin.math.exp
import kotlin.math.ln

/*
 * Written from its caller (VariantHolder, variant 28): the fling physics of Compose's
 * splineBasedDecay (FlingCalculator and AndroidFlingSpline), as Android's OverScroller computes it.
 */

/** The scroll friction of a fling (ViewConfiguration.getScrollFriction). */
object FlingDefaults {
    const val FRICTION = 0.015f
}

object SpringMath {
    /** ln(0.78) / ln(0.9), the deceleration curve's exponent. */
    @JvmField val DECELERATION_RATE = (ln(0.78) / ln(0.9)).toFloat()
}

/**
 * A fling under friction on a screen of the given density. density is the physical coefficient
 * the friction scales (earth's gravity in pixels per second squared, with the platform's 0.84
 * tuning).
 */
class Spring(@JvmField val friction: Float, screen: gi1) {
    @JvmField val density: Float = 9.80665f * 39.37f * screen.density * 160f * 0.84f

    class FlingInfo(@JvmField val velocity: Float, @JvmField val distance: Float, @JvmField val duration: Long)

    /** The log of the spline's deceleration for this velocity. */
    fun deceleration(velocity: Float): Double = ln(0.35f * abs(velocity) / (friction * density).toDouble())

    fun flingInfo(velocity: Float): FlingInfo {
        val l = deceleration(velocity)
        val decelMinusOne = SpringMath.DECELERATION_RATE - 1.0
        val distance = (friction * density * exp(SpringMath.DECELERATION_RATE / decelMinusOne * l)).toFloat()
        val duration = (1000.0 * exp(l / decelMinusOne)).toLong()
        return FlingInfo(velocity, distance, duration)
    }
}

/** Where a fling is at a fraction of its time: the fraction of its distance covered and its velocity coefficient. */
class FlingSpline private constructor(@JvmField val distanceCoefficient: Float, @JvmField val velocityCoefficient: Float) {
    companion object {
        private const val SAMPLES = 100
        private const val INFLECTION = 0.35f
        private const val START_TENSION = 0.5f
        private const val END_TENSION = 1.0f
        private const val P1 = START_TENSION * INFLECTION
        private const val P2 = 1.0f - END_TENSION * (1.0f - INFLECTION)
        private val positions = FloatArray(SAMPLES + 1)

        init {
            var xMin = 0.0f
            for (i in 0 until SAMPLES) {
                val alpha = i.toFloat() / SAMPLES
                var xMax = 1.0f
                var x: Float
                var coef: Float
                while (true) {
                    x = xMin + (xMax - xMin) / 2.0f
                    coef = 3.0f * x * (1.0f - x)
                    val tx = coef * ((1.0f - x) * P1 + x * P2) + x * x * x
                    if (abs(tx - alpha) < 1E-5) break
                    if (tx > alpha) xMax = x else xMin = x
                }
                positions[i] = coef * ((1.0f - x) * START_TENSION + x) + x * x * x
            }
            positions[SAMPLES] = 1.0f
        }

        @JvmStatic
        fun at(time: Float): FlingSpline {
            val index = (SAMPLES * time).toInt()
            if (index >= SAMPLES) return FlingSpline(1f, 0f)
            val tInf = index.toFloat() / SAMPLES
            val tSup = (index + 1).toFloat() / SAMPLES
            val velocity = (positions[index + 1] - positions[index]) / (tSup - tInf)
            return FlingSpline(positions[index] + (time - tInf) * velocity, velocity)
        }
    }
}
