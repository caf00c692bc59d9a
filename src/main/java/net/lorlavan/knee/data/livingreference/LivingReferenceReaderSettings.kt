package net.lorlavan.knee.data.livingreference

import kotlinx.serialization.Serializable

/**
 * Each default equals the fallback normalized() uses, so a missing field and an unrecognized value
 * end up the same. Decoded values are kept as-is until normalized() is called; keepsScreenOn
 * always passes through unchanged.
 */
@Serializable
data class LivingReferenceReaderSettings(
    val theme: String = "system",
    val accent: String = "jade",
    val font: String = "serif",
    val textSize: String = "standard",
    val lineHeight: String = "standard",
    val textMode: String = "scrolling",
    val keepsScreenOn: Boolean = false,
) {
    /** Replaces any unrecognized option value with its default. */
    fun normalized(): LivingReferenceReaderSettings = LivingReferenceReaderSettings(
        theme = theme.takeIf { it in setOf("system", "paper", "comfort", "night") } ?: "system",
        accent = accent.takeIf { it in setOf("jade", "blue", "amber", "plum") } ?: "jade",
        font = font.takeIf { it in setOf("system", "serif") } ?: "serif",
        textSize = textSize.takeIf { it in setOf("small", "standard", "large", "extraLarge") } ?: "standard",
        lineHeight = lineHeight.takeIf { it in setOf("compact", "standard", "relaxed") } ?: "standard",
        textMode = textMode.takeIf { it in setOf("scrolling", "paged") } ?: "scrolling",
        keepsScreenOn = keepsScreenOn,
    )
}
