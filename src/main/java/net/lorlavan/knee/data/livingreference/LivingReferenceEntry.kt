package net.lorlavan.knee.data.livingreference

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import unnamed.VersionStringSerializer
import unnamed.normalizeVersion

/**
 * Living Reference article: markdown/HTML body, versioning metadata, and
 * citation/reference lists.
 *
 * Only `id`, `slug` and `title` are required; every other field has a default.
 */
@Serializable
data class LivingReferenceEntry(
    @JvmField val id: Int,
    @JvmField val slug: String,
    @JvmField val title: String,
    @SerialName("content_revision") @JvmField val contentRevision: String? = null,
    @SerialName("node_id") @JvmField val nodeId: String? = null,
    @SerialName("published_at") @JvmField val publishedAt: String? = null,
    @SerialName("has_earlier_version") @JvmField val hasEarlierVersion: Boolean = false,
    @SerialName("short_title") @JvmField val shortTitle: String? = null,
    val icon: String? = null,
    @SerialName("sort_order") val sortOrder: Int = 0,
    @SerialName("chapter_number") val chapterNumber: String? = null,
    @SerialName("chapter_ordinal") val chapterOrdinal: Int? = null,
    @SerialName("part_ordinal") val partOrdinal: Int? = null,
    @SerialName("part_id") val partId: Int? = null,
    @SerialName("part_slug") val partSlug: String? = null,
    @SerialName("part_title") val partTitle: String? = null,
    @SerialName("part_sort_order") val partSortOrder: Int? = null,
    @Serializable(with = VersionStringSerializer::class)
    @SerialName("current_version") @JvmField val currentVersion: String? = null,
    @SerialName("first_published_at") @JvmField val firstPublishedAt: String? = null,
    @SerialName("last_revised_at") @JvmField val lastRevisedAt: String? = null,
    @SerialName("last_search_succeeded_at") val lastSearchSucceededAt: String? = null,
    @SerialName("last_reviewed_at") val lastReviewedAt: String? = null,
    @SerialName("update_summary") @JvmField val updateSummary: String? = null,
    @SerialName("clinical_points") @JvmField val clinicalPoints: List<String> = emptyList(),
    @SerialName("body_md") @JvmField val bodyMd: String = "",
    @SerialName("body_html") @JvmField val bodyHtml: String = "",
    @JvmField val citations: List<LivingReferenceEvidence> = emptyList(),
    @SerialName("core_references") @JvmField val coreReferences: List<LivingReferenceEvidence> = emptyList(),
    @SerialName("latest_evidence") @JvmField val latestEvidence: List<LivingReferenceEvidence> = emptyList(),
    @SerialName("version_history") @JvmField val versionHistory: List<LivingReferenceEvidence> = emptyList(),
    @SerialName("section_anchors") val sectionAnchors: List<LivingReferenceEvidence> = emptyList(),
) {
    /** The chapter's section anchors under the name the reader page takes them by (ChapterPageContent). */
    @kotlinx.serialization.Transient @JvmField val sections: List<LivingReferenceEvidence> = sectionAnchors

    /** All citations + core references + latest evidence, de-duplicated by [LivingReferenceEvidence.evidenceId]. */
    fun distinctEvidence(): List<LivingReferenceEvidence> =
        (citations + coreReferences + latestEvidence).distinctBy { it.evidenceId }

    /** `"v3.2"`-style label (prepends `v` if missing); empty when there is no version. */
    fun formattedVersion(): String {
        val version = normalizeVersion(currentVersion) ?: return ""
        // A capital "V" is kept as is; "3.2" becomes "v3.2".
        return if (version.startsWith("v", ignoreCase = true)) version else "v$version"
    }

    // Tests the raw field, not the normalized value.
    fun hasCurrentVersion(): Boolean = !currentVersion.isNullOrBlank()

    // Computed on first access; not part of the serialized form.
    private val leadingHeading: String? by lazy {
        // Inner tags are stripped before unescaping, so escaped markup such as `&lt;b&gt;` stays
        // as text. Example: `<h1 id="x">Knee &amp; <em>Hip</em> ##</h1>` gives "Knee & Hip". Null
        // when the body does not open with an h1.
        h1Regex.find(bodyHtml)?.groupValues?.get(1)?.let { heading ->
            unescapeHtml(tagRegex.replace(heading, "")).replace(trailingHashesRegex, "").trim()
        }
    }

    internal companion object {
        /**
         * Anchored at the very start of the body, with no MULTILINE, so an h1 later in the HTML
         * never matches. Lazy `.*?` with DOT_MATCHES_ALL lets the heading span lines but stops at
         * the first `</h1>`.
         */
        val h1Regex = Regex("^<h1(?:\\s[^>]*)?>(.*?)</h1>", setOf(RegexOption.IGNORE_CASE, RegexOption.DOT_MATCHES_ALL))

        val tagRegex = Regex("<[^>]+>")

        /**
         * Needs whitespace before the hashes, so "C#" keeps its "#".
         */
        val trailingHashesRegex = Regex("""\s+#+\s*$""")

        val whitespaceRegex = Regex("\\s+")

        /**
         * Only these named entities are handled; other numeric or named entities pass through
         * unchanged.
         */
        fun unescapeHtml(s: String): String = s.replace("&nbsp;", " ")
            .replace("&amp;", "&")
            .replace("&lt;", "<")
            .replace("&gt;", ">")
            .replace("&quot;", "\"")
            .replace("&#39;", "'")
            .replace("&apos;", "'")

        /**
         * Example: " Knee&nbsp;&amp;\n Hip " gives "knee & hip".
         */
        fun normalize(s: String): String = whitespaceRegex.replace(unescapeHtml(s), " ").trim().lowercase()
    }
}
