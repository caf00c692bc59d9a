/*
 * Holds one piece of evidence decoded from snake_case JSON keys. Most properties have defaults, so
 * missing keys decode to null, empty strings or empty lists, and only the evidence and reference
 * numbers are required.
 */
package net.lorlavan.knee.data.livingreference

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * The category and tags properties have no SerialName, so their JSON keys match the property
 * names, while impactRaw reads the key impact.
 */
@Serializable
data class LivingReferenceEvidence(
    @SerialName("evidence_id") val id: Int,
    @SerialName("reference_number") @JvmField val referenceNumber: Int,
    @SerialName("article_id") @JvmField val articleId: Int? = null,
    @SerialName("pmid") @JvmField val pmid: String = "",
    @SerialName("title") @JvmField val title: String = "",
    @SerialName("title_cn") @JvmField val titleCn: String? = null,
    @SerialName("journal") @JvmField val journal: String? = null,
    @SerialName("journal_tier") @JvmField val journalTier: String? = null,
    @SerialName("pub_date") @JvmField val pubDate: String? = null,
    @SerialName("authors") val authors: List<String> = emptyList(),
    @SerialName("doi") val doi: String? = null,
    @SerialName("evidence_role") val evidenceRole: String? = null,
    @SerialName("publication_types") val publicationTypes: List<String> = emptyList(),
    @SerialName("study_type") val studyType: String? = null,
    @SerialName("impact") @JvmField val impactRaw: String? = null,
    @JvmField val category: String? = null,
    @JvmField val tags: List<String> = emptyList(),
) {
    /**
     * The Transient property is neither read from nor written to JSON; its initializer copies id,
     * so it equals evidence_id after decoding too.
     */
    @Transient @JvmField val evidenceId: Int = id
}
