/*
 * Decodes a topic from JSON, using snake_case keys for the English texts, default flag and sort
 * order, and defaults for absent keys. displayTitle tries, in order, the stored title outside
 * English, a non-blank English title, a fixed id map, the stored title when TextChecks allows it,
 * and last a title built from the id.
 */
package net.lorlavan.knee.data.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import unnamed.LocaleSettings
import unnamed.TextChecks

@Serializable
data class TopicDefinition(
    @JvmField val id: String,
    val title: String,
    val question: String,
    @SerialName("title_en") val titleEn: String? = null,
    @SerialName("question_en") val questionEn: String? = null,
    val icon: String = "scope",
    val keywords: List<String> = emptyList(),
    @SerialName("is_default") val isDefault: Boolean = false,
    @SerialName("sort_order") @JvmField val sortOrder: Int = 0,
) {
    /** The built-in catalog's form (TopicPreferences): no English texts, not flagged default, sort order 0; the last argument is the decompiled default mask. */
    constructor(id: String, title: String, question: String, icon: String, keywords: List<String>, defaults: Int) : this(id, title, question, null, null, icon, keywords)

    fun displayTitle(settings: LocaleSettings): String {
        if (!settings.isEnglish) return title
        // Whitespace-only English titles are treated as missing.
        val englishTitle = titleEn?.trim().orEmpty()
        if (englishTitle.isNotEmpty()) return englishTitle
        topicIdToEnglish[id]?.let { return it }
        // Only build a title from the id when the stored title is not usable as is
        if (!TextChecks.needsEnglishTitle(title)) return title
        // Splits the id on hyphens and underscores and capitalizes each token, uppercasing known
        // acronyms; for example "revision-acl_mri" gives "Revision ACL MRI", and an id with no
        // tokens such as "--" gives "Clinical Topic".
        return id
            .split('-', '_')
            .filter { it.isNotBlank() }
            .map { token ->
                val lower = token.lowercase()
                when {
                    lower in acronyms -> lower.uppercase()
                    lower.isNotEmpty() -> lower.replaceFirstChar { it.uppercaseChar() }
                    else -> lower
                }
            }
            .joinToString(" ")
            .ifBlank { "Clinical Topic" }
    }

    companion object {
        /**
         * Tokens are compared lowercased, so "Acl" or "ACL" in an id also becomes "ACL".
         */
        private val acronyms = setOf("acl", "pcl", "mcl", "lcl", "plc", "let", "all", "mpfl", "btb", "bptb", "rts", "tka", "uka", "hto", "mri")

        /**
         * Looked up before the stored title, so these ids show this text in English even without
         * titleEn.
         */
        private val topicIdToEnglish = mapOf(
            "acl-primary-repair" to "Primary ACL Repair",
            "acl-graft-choice" to "ACL Graft Choice",
            "acl-let" to "ACL + LET",
            "revision-acl" to "Revision ACL",
            "return-to-sport" to "Return to Sport",
            "acl-treatment-decision" to "ACL Treatment Decision",
            "meniscus-root" to "Meniscus Root",
            "cartilage-repair" to "Cartilage Repair",
            "patellofemoral" to "Patellofemoral Instability",
            "knee-rehab-updates" to "Knee Rehab Updates",
        )
    }
}
