/*
 * Stand-in for the part of androidx.compose.ui.unit (Jetpack Compose is not on Maven Central) that
 * GlanceWidgetTask imports by its real name: Dp, DpSize and the Number.dp conversions.
 */
package androidx.compose.ui.unit

/** A length in density-independent pixels. */
@JvmInline
value class Dp(val value: Float) : Comparable<Dp> {
    override fun compareTo(other: Dp): Int = value.compareTo(other.value)

    override fun toString(): String = "$value.dp"
}

val Int.dp: Dp get() = Dp(toFloat())

val Float.dp: Dp get() = Dp(this)

val Double.dp: Dp get() = Dp(toFloat())

/** A width and a height in dp. */
data class DpSize(val width: Dp, val height: Dp) {
    companion object {
        val Zero = DpSize(Dp(0f), Dp(0f))
    }
}
