/*
 * Serializable text item tied to evidence ids, which default to an empty list.
 */
package net.lorlavan.knee.data.livingreference

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class LivingReferenceClinicalPoint(
    @JvmField val text: String,
    @SerialName("evidence_ids") val evidenceIds: List<String> = emptyList(),
)
