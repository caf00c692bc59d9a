package net.lorlavan.knee.data.livingreference

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Summary of one Living Reference version, in snake_case wire form. */
@Serializable
data class LivingReferenceVersionSummary(
    val id: Int,
    @JvmField val version: String,
    @SerialName("change_summary") val changeSummary: String? = null,
    @SerialName("published_at") @JvmField val publishedAt: String? = null,
)
