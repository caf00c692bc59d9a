/*
 * Holds the reader's appearance choices as serializable string options plus a screen-on flag, with
 * a default for every field. normalized() maps each stored value back into that field's allowed
 * set, and the companion's copy$default builds a copy field by field from a bit mask, keeping
 * masked fields from the source.
 */
package net.lorlavan.knee.data.livingreference

import kotlinx.serialization.Serializable

/**
 * Option values are free strings here; only normalized() limits them, and its matching is exact
 * and case-sensitive, so "Night" becomes "system".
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

    /**
     * A clear bit makes the matching argument required, so a null String there fails the !! with a
     * NullPointerException. For example, mask 126 keeps every field except theme, which comes from
     * the argument.
     */
    companion object {
        /**
         * The default-argument form of copy as the Java callers (ReaderSettingsSetter) call it:
         * each bit of mask set keeps that field (bit 0 theme ... bit 6 keepsScreenOn).
         */
        @JvmStatic
        fun `copy$default`(
            s: LivingReferenceReaderSettings, theme: String?, accent: String?, font: String?, textSize: String?,
            lineHeight: String?, textMode: String?, keepsScreenOn: Boolean, mask: Int,
        ) = s.copy(
            theme = if (mask and 1 != 0) s.theme else theme!!,
            accent = if (mask and 2 != 0) s.accent else accent!!,
            font = if (mask and 4 != 0) s.font else font!!,
            textSize = if (mask and 8 != 0) s.textSize else textSize!!,
            lineHeight = if (mask and 16 != 0) s.lineHeight else lineHeight!!,
            textMode = if (mask and 32 != 0) s.textMode else textMode!!,
            keepsScreenOn = if (mask and 64 != 0) s.keepsScreenOn else keepsScreenOn,
        )
    }
}
